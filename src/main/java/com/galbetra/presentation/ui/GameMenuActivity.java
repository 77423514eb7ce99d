/*
 * Menu screen that lists cubes from 2x2x2 to 15x15x15 in a two-column grid and starts the chosen
 * size. When the screen was opened for a challenge, a click goes to the timer challenge. Otherwise
 * it heads for the game screen, offering to resume when App.savedGameState has the same size.
 * Offline clicks that make the shared counter even first show an ad or that resume dialog. The
 * selected size and an ad flag are left in static fields for the screens it opens. A native ad is
 * loaded into the ad container, and the premium card is hidden for premium users.
 */
package com.galbetra.presentation.ui;


import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.GameSavedState;
import com.galbetra.presentation.dataModels.PlayCubeDataClass;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import ui.adapters.MultiItemAdapter;

import ads.AdManager;
import ads.AnalyticsLogger;
import ads.BannerType;
import ads.PreferenceStore;

import counters.ClickCounter;

import databinding.ActivityGameMenuBinding;

import app.ui.handlers.GameMenuAction;
import app.ui.handlers.GameStartAction;
import app.ui.handlers.GameMenuDelayedTask;
import app.ui.handlers.MenuSelectionHandler;
import app.ui.handlers.PremiumUpgradeClickListener;

import app.cube.util.KeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


public final class GameMenuActivity extends FragmentActivity {

    /**
     * Read by the screens launched from here. TimerChallengeActivity receives the size only
     * through this field, because its intent carries no extra.
     */
    public static int selectedSize = 0;
    /**
     * Cleared before a game starts directly and before the ad shown on an even offline click.
     */
    public static boolean adEnabled = true;
    /**
     * Inflated on first use through getBinding, which onCreate calls first for setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new GameMenuAction(this, 0));

    public boolean isFromChallenge = false;

    public final ActivityGameMenuBinding getBinding() {
        return (ActivityGameMenuBinding) this.binding.getValue();
    }

    public final ArrayList cubeList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Defaults to false, so an intent without the extra sends clicks to the game screen rather
        // than the timer challenge.
        this.isFromChallenge = getIntent().getBooleanExtra("IS_FROM_CHALLENGE", false);


        AdManager adManager = null;

        KeyboardUtils.applyStatusBarColor(this, this, 2131100586);

        App app = App.instance;
        PreferenceStore preferenceStore = null;
        if (app != null) {
            preferenceStore = app.getPreferencesManager();
        }
        // Without App.instance the preference store stays null and this check throws, stopping
        // onCreate.
        Intrinsics.checkNotNull(preferenceStore);
        preferenceStore.preferences.getBoolean("IS_APP_PREMIUM", false);

        if(app!= null){
           adManager = app.getAdsManager();
        }
        FrameLayout adContainer = getBinding().adContainer;
        BannerType bannerType = BannerType.NOMEDIA_MEDIUM;
        String string = getString(2131951622);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        // The native ad is requested whatever the premium flag says; only the premium card depends
        // on it.
        if(adManager!= null)
        adManager.loadNativeAd(this, adContainer, bannerType, string, shimmerLayout);



        // A premium user does not see the upgrade card.
        if(app!=null && app.getPreferencesManager().preferences.getBoolean("IS_APP_PREMIUM", false)){
            ActivityGameMenuBinding binding = getBinding();
            if(binding !=null){
                MaterialCardView materialCard = getBinding().premiumCard;
               if(materialCard !=null){
                   KeyboardUtils.hide((materialCard));
               }

            }
        }
        // List order sets the size: position i holds the cube of size i + 2, which onCubeClicked
        // relies on when it computes the size.
        this.cubeList.add(new PlayCubeDataClass(2131231256, "2x2x2"));
        this.cubeList.add(new PlayCubeDataClass(2131231249, "3x3x3"));
        this.cubeList.add(new PlayCubeDataClass(2131231257, "4x4x4"));
        this.cubeList.add(new PlayCubeDataClass(2131231258, "5x5x5"));
        this.cubeList.add(new PlayCubeDataClass(2131231259, "6x6x6"));
        this.cubeList.add(new PlayCubeDataClass(2131231260, "7x7x7"));
        this.cubeList.add(new PlayCubeDataClass(2131231261, "8x8x8"));
        this.cubeList.add(new PlayCubeDataClass(2131231262, "9x9x9"));
        this.cubeList.add(new PlayCubeDataClass(2131231250, "10x10x10"));
        this.cubeList.add(new PlayCubeDataClass(2131231251, "11x11x11"));
        this.cubeList.add(new PlayCubeDataClass(2131231252, "12x12x12"));
        this.cubeList.add(new PlayCubeDataClass(2131231253, "13x13x13"));
        this.cubeList.add(new PlayCubeDataClass(2131231254, "14x14x14"));
        this.cubeList.add(new PlayCubeDataClass(2131231255, "15x15x15"));


        getBinding().premiumCard.setOnClickListener(new PremiumUpgradeClickListener(this,0));
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(this, 0);


        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(multiItemAdapter);
        ((AsyncListDiffer) multiItemAdapter.source).submitList(this.cubeList);

        multiItemAdapter.items = new MenuSelectionHandler(this, 0);

        getBinding().backButton.setOnClickListener(new PremiumUpgradeClickListener(this,1));
    }



    public final void onCubeClicked(int index, boolean fromOfflineModule) {

        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
        // For example, position 1 gives size 3 and logs CLICK_ON_CUBE_3X3.
        int size = index + 2;
        AnalyticsLogger.logErrorEvent("CLICK_ON_CUBE_" + size + "X" + size, "");
        if (isFromChallenge) {
            Intent intent = new Intent(this, TimerChallengeActivity.class);
            // Set before the activity starts, because the challenge screen reads it.
            selectedSize=size;
            startActivity(intent);
        } else {

            if (fromOfflineModule) {
                // ClickCounter.count is static and is incremented before the test. So the first
                // offline click (count 1) starts the game directly, and the second (count 2) goes
                // through the resume dialog or the ad. The count carries over to later visits to
                // this screen.
                if ((++ClickCounter.count % 2) == 0) {
                    GameSavedState savedState = App.savedGameState;
                    // A saved game of this size gets the choice dialog instead of the ad, with its
                    // own pair of start actions.
                    if (savedState != null && savedState.getSize() == size) {
                        KeyboardUtils.showCardDialog(this,this, new GameStartAction(this, size, 3), new GameStartAction(this, size, 4));
                        return;
                    }
                    adEnabled=false;
                    // The size goes to the GameMenuDelayedTask handed to showAd. Without
                    // App.instance the click ends here and nothing starts.
                    if(App.instance!=null)  AdManager.showAd(App.instance.getAdsManager(), this, new GameMenuDelayedTask(this, size, 2));
                    return;
                }
            }
            launchCube(size);
        }
    }

    public final void launchCube(int size) {
        boolean adShowing = App.appOpenAdShowing;
        GameSavedState savedState = App.savedGameState;
        // A saved game of the same size leads to the choice dialog. Any other size, or no saved
        // game, starts a new game at once.
        if (savedState != null && savedState.getSize() == size) {
            KeyboardUtils.showCardDialog(this,this, new GameStartAction(this, size, 0), new GameStartAction(this, size, 1));
            return;
        }
        adEnabled=false;
        startGameActivity(size);
    }

    public final void startGameActivity(int size) {
        Intent intent = new Intent(this, GameMoveGLActivity.class);
        // The size is passed twice: through the static field and as the "size" extra.
        selectedSize=size;
        intent.putExtra("size", size);
        this.startActivity(intent);
    }
}
