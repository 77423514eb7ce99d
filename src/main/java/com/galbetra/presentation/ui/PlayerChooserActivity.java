/*
 * Lists ten fixed player entries in a single-column grid. onCreate builds playerList, hands it to
 * MultiItemAdapter through the adapter's AsyncListDiffer and stores a MenuSelectionHandler in the
 * adapter. The back button gets a ClickListener and the status bar color is set from a color
 * resource. Every view comes from one lazily inflated binding.
 */
package com.galbetra.presentation.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.galbetra.R;
import com.galbetra.presentation.dataModels.PlayerDataClass;



import java.util.ArrayList;

import listeners.ClickListener;

import app.ui.ViewBindingFactory;

import app.ui.handlers.MenuSelectionHandler;


import ui.adapters.MultiItemAdapter;

import databinding.PlayerChooserBinding;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerChooserActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 7));

    public final ArrayList<PlayerDataClass> playerList = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        Lazy lazyBinding = binding$delegate;
        setContentView(((PlayerChooserBinding) lazyBinding.getValue()).root);
        // Applied after setContentView; ContextCompat.getColor resolves the color resource in the
        // way that fits the running API level.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099710));
        // Each entry pairs a name and an image resource with a level label read from string
        // resources, so the label follows the app's locale, plus two integers kept by
        // PlayerDataClass. The entries run very easy, easy, medium, hard, and the list is
        // submitted unchanged, so that is also the on-screen order.
        this.playerList.add(new PlayerDataClass("Anika Gupta", 2131231148, getString(R.string.level_very_easy), 4, 3));
        this.playerList.add(new PlayerDataClass("Max Park", 2131231150, getString(R.string.level_easy), 15, 15));
        this.playerList.add(new PlayerDataClass("Ellie Nield", 2131231149, getString(R.string.level_easy), 10, 10));
        this.playerList.add(new PlayerDataClass("Juliette S\u00e9bastien", 2131231151, getString(R.string.level_easy), 10, 20));
        this.playerList.add(new PlayerDataClass("Feliks Zemdegs", 2131231152, getString(R.string.level_medium), 15, 10));
        this.playerList.add(new PlayerDataClass("Jessica Fridrich", 2131231153, getString(R.string.level_medium), 20, 10));
        this.playerList.add(new PlayerDataClass("Patrick Ponce", 2131231148, getString(R.string.level_medium), 5, 2));
        this.playerList.add(new PlayerDataClass("Mats Valk", 2131231150, getString(R.string.level_hard), 20, 5));
        this.playerList.add(new PlayerDataClass("SeungBeom Cho", 2131231151, getString(R.string.level_hard), 30, 12));
        this.playerList.add(new PlayerDataClass("Dana Yi", 2131231153, getString(R.string.level_hard), 10, 3));
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(this, 1);
        RecyclerView recyclerView = ((PlayerChooserBinding) lazyBinding.getValue()).recyclerView;
        // With a span count of 1 the grid puts one item per row, so it lays out like a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(multiItemAdapter);
        ((PlayerChooserBinding) lazyBinding.getValue()).backButton.setOnClickListener(new ClickListener(this, 12));
        ((AsyncListDiffer) multiItemAdapter.source).submitList(this.playerList);
        // Assigned after the list is submitted but still inside onCreate, which is before the
        // first layout pass binds any row.
        multiItemAdapter.items = new MenuSelectionHandler(this, 2);
    }
}
