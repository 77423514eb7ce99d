/*
 * Race screen that hosts a SolveFragment and a HumanFragment in two containers. It reads a
 * PlayerDataClass from the "PLAYER_ARG" extra into a TimerViewModel and copies its move count into
 * GLView.maxMoves. It then adds the fragments, gives the view model handlers for its result, win
 * and lose dialogs, and loads a banner ad. Without a move count it shows an error toast and
 * closes. Back presses open an options dialog, and exitGame replaces this screen with the result
 * screen.
 */
package com.galbetra.presentation.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.PlayerDataClass;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;


import ads.AdManager;

import databinding.ActivityHumanVsBotBinding;

import app.ui.HumanFragment;
import app.ui.SolveFragment;

import app.ui.handlers.HumanVsBotDialogHandler;
import app.ui.handlers.HumanVsBotViewFactory;

import listeners.ClickListener;


import app.cube.util.KeyboardUtils;

import viewmodel.TimerViewModel;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class HumanVsBotScreen extends AppCompatActivity {

    public final Lazy binding;
    public TimerViewModel viewModel;
    // The last flag handed to the view model's result handler.
    public boolean observedState;

    public static final int defaultCode = 0;

    @Override
    public final void onBackPressed() {
        // Back does not call super, so pressing it only opens the options dialog.
        KeyboardUtils.showOptionsDialog(this,this, this ,new HumanVsBotViewFactory(this,1));
    }

    public HumanVsBotScreen() {
        // The binding is built lazily, on the first getValue in onCreate.
        this.binding = LazyKt.lazy(new HumanVsBotViewFactory(this,0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Lazy binding = this.binding;
        this.setContentView(((ActivityHumanVsBotBinding)binding.getValue()).root);
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and keeps playerData across recreation.
        TimerViewModel viewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        this.viewModel = viewModel;
        PlayerDataClass playerDataClass = null;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // From API 33 the typed overload is used. Older versions read the untyped extra and keep
        // it only if it is a PlayerDataClass, so a missing or different value leaves null.
        if(Build.VERSION.SDK_INT>=33){
            playerDataClass = intent.getParcelableExtra("PLAYER_ARG", PlayerDataClass.class);
        }
        else {
            Object obj = intent.getParcelableExtra("PLAYER_ARG");
            if(obj instanceof PlayerDataClass){
                playerDataClass = (PlayerDataClass)obj;
            }
        }

       PlayerDataClass player = playerDataClass;



       // A null player leaves any earlier playerData in the view model untouched.
       if (player!=null){
           TimerViewModel viewModel1 = this.viewModel;
           if (viewModel1!=null){
               viewModel1.playerData = player;
           }
       }
        // The move count is read from the view model, so a player kept from before recreation
        // still passes. A null player or a null count leads to the error branch.
        if ((viewModel!=null && (player= viewModel.playerData)!=null ? player.getNumberOfMoves() : null) != null) {
            PlayerDataClass playerDataClass2 = viewModel!=null? viewModel.playerData:null;
            Intrinsics.checkNotNull(playerDataClass2);
            // Set before the fragments are added. shuffle reads this static field each time it
            // scrambles.
            GLView.maxMoves = playerDataClass2.getNumberOfMoves();

            SolveFragment botFragment = new SolveFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction botTransaction = manager.beginTransaction();
            // Each transaction adds one fragment to its own container. commit schedules the change
            // rather than running it at once.
            botTransaction.add(2131362011, botFragment, null);
            botTransaction.commit();



            HumanFragment humanFragment = new HumanFragment();
            FragmentManager humanManager = getSupportFragmentManager();
            FragmentTransaction humanTransaction = humanManager.beginTransaction();
            humanTransaction.add(2131362261, humanFragment, null);
            humanTransaction.commit();


            TimerViewModel vvm1 = this.viewModel;
            if(vvm1 !=null){
                // The three handlers are built from one class and told apart by the last argument.
                // They are how the view model reaches back to this screen.
                vvm1.resultDialogHandler= new HumanVsBotDialogHandler(this, 0);
            }
            ((ActivityHumanVsBotBinding) (binding).getValue()).backButton.setOnClickListener(new ClickListener(this, 8));
            TimerViewModel vm_2 = this.viewModel;
            if(vm_2!=null){
                vm_2.winDialogHandler= new HumanVsBotDialogHandler(this, 1);
            }
            TimerViewModel vm_3 = this.viewModel;
            if(vm_3!=null){
                vm_3.loseDialogHandler= new HumanVsBotDialogHandler(this, 2);
            }

            App app = App.instance;
            // The banner is skipped when App.instance is not set.
            if (app != null) {
               AdManager adManager = app.getAdsManager();
               AdSize size = AdSize.BANNER;
               FrameLayout ad_container = ((ActivityHumanVsBotBinding)binding.getValue()).adView;
               Intrinsics.checkNotNullExpressionValue(ad_container, "adView");
               String string_ = getString(2131951618);
                ShimmerFrameLayout shimmerLayout = ((ActivityHumanVsBotBinding)binding.getValue()).shimmerLayout;
                Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
                adManager.loadBannerAd(this, size, ad_container,string_,shimmerLayout);
            }
        } else {
            KeyboardUtils.showSingleToast(this, getString(R.string.something_went_wrong));
            this.finish();
        }

    }

    /** Ends the race: the result screen says whether the player won. */
    public final void exitGame(boolean success) {
        // finish follows the start, so pressing back on the result screen does not return to the
        // race.
        startActivity(new Intent(this, ResultActivity.class).putExtra("success", success));
        finish();
    }
}
