/*
 * Builds the language picker screen: onCreate fills languageList with twelve name and icon pairs,
 * reads the saved "LANGUAGE" preference and finds its position, and passes that index to
 * LanguageAdapter. The list goes to the adapter's differ and a MenuSelectionHandler becomes the
 * adapter's listener. The done button gets a ClickListener, and a medium banner is requested into
 * adContainer with shimmerLayout alongside it. Every view is reached through binding$delegate,
 * which inflates the layout once, on first use.
 */
package com.galbetra.presentation.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import ads.BannerType;

import app.ui.ViewBindingFactory;
import app.ui.handlers.MenuSelectionHandler;

import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.LanguageDataClass;
import com.facebook.shimmer.ShimmerFrameLayout;


import listeners.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;


import ui.adapters.LanguageAdapter;

import databinding.LanguageBinding;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionActivity extends AppCompatActivity {

    /**
     * Kotlin lazy runs the ViewBindingFactory once, on the first getValue, and every later
     * getValue in onCreate returns that same LanguageBinding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 5));

    public final ArrayList<LanguageDataClass> languageList = new ArrayList<>();

    public String selectedLanguage = "English";

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        Lazy lazyBinding = binding$delegate;
        setContentView(((LanguageBinding) lazyBinding.getValue()).root);
        // areEqual accepts a null flag, and only an exact Boolean.TRUE switches appOpenAdEnabled
        // on; in any other case the field keeps its current value.
        if (Intrinsics.areEqual(App.defaultTrue, Boolean.TRUE)) {
            App.appOpenAdEnabled = true;
        }
        // The order of these adds fixes each language's index, from English at 0 to Japanese at
        // 11, and the lookup below reports a position in this order.
        this.languageList.add(new LanguageDataClass("English", 2131231290));
        this.languageList.add(new LanguageDataClass("Hindi", 2131231305));
        this.languageList.add(new LanguageDataClass("Arabic", 2131231141));
        this.languageList.add(new LanguageDataClass("Portuguese", 2131231643));
        this.languageList.add(new LanguageDataClass("indonesian", 2131231342));
        this.languageList.add(new LanguageDataClass("Romanian", 2131231669));
        this.languageList.add(new LanguageDataClass("Russian", 2131231674));
        this.languageList.add(new LanguageDataClass("French", 2131231297));
        this.languageList.add(new LanguageDataClass("Vietnamese", 2131231826));
        this.languageList.add(new LanguageDataClass("German", 2131231298));
        this.languageList.add(new LanguageDataClass("Turkish", 2131231821));
        this.languageList.add(new LanguageDataClass("Japanese", 2131231358));
        App instance = App.instance;
        // With no App instance the saved name is null, nothing matches and selectedIndex ends at
        // -1; with an instance, a missing key falls back to "English", which gives index 0.
        String string = instance != null ? instance.getPreferencesManager().preferences.getString("LANGUAGE", "English") : null;
        // Position of the saved language in the list, -1 when it is not listed
        Iterator<LanguageDataClass> it = this.languageList.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                selectedIndex = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getName(), string)) {
                break;
            } else {
                selectedIndex++;
            }
        }
        LanguageAdapter languageAdapter = new LanguageAdapter(this, selectedIndex);
        RecyclerView recyclerView = ((LanguageBinding) lazyBinding.getValue()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(languageAdapter);
        ((LanguageBinding) lazyBinding.getValue()).doneButton.setOnClickListener(new ClickListener(this, 10));
        languageAdapter.differ.submitList(this.languageList);
        languageAdapter.listener = new MenuSelectionHandler(this, 1);
        App instance2 = App.instance;
        // When App.instance is null no banner is requested, and adContainer and shimmerLayout stay
        // as the layout inflated them.
        if (instance2 != null) {
            AdManager adsManager = instance2.getAdsManager();
            FrameLayout frameLayout = ((LanguageBinding) lazyBinding.getValue()).adContainer;
            BannerType bannerType = BannerType.NOMEDIA_MEDIUM;
            String string2 = getString(2131951622);
            ShimmerFrameLayout shimmerFrameLayout = ((LanguageBinding) lazyBinding.getValue()).shimmerLayout;
            adsManager.loadBannerAd(this, frameLayout, bannerType, string2, shimmerFrameLayout);
        }
    }
}
