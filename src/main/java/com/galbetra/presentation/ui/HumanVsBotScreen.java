package com.galbetra.presentation.ui;

import H6.r_2;

import S3.K_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.g0_2;

import com.galbetra.cubegame.GLView;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.PlayerDataClass;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;

import i.i_2;
import i.j;

import i1.c_2;

import java.util.Objects;

import actions.AfterAdAction;

import ads.AdManager;

import core.ActivityComponent;

import databinding.ActivityHumanVsBotBinding;

import app.ui.HumanFragment;
import app.ui.SolveFragment;

import app.ui.handlers.HumanVsBotDialogHandler;
import app.ui.handlers.HumanVsBotViewFactory;

import listeners.ClickListener;

import m4.v0_2;

import o6.e_2;

import r6.b_2;

import u6.l_2;

import app.cube.util.CommonUtilsKt;

import v2.a_2;

/**
 * Human versus bot screen. It needs a player with a move count, otherwise it shows a toast and
 * closes.
 */
public final class HumanVsBotScreen extends j implements b_2 {

    public final Object componentLock = new Object();
    public c_2 viewModelComponent;
    /**
     * Volatile so that getComponentManager's double-checked creation publishes a fully built
     * instance.
     */
    public volatile p6.b_2 componentManager;
    public boolean hasSetup;
    public boolean hasInjected = false;
    public boolean injected;


    public final l_2 binding;
    public a_2 viewModel;

    public static final int defaultCode = 0;

    @Override
    public final Object i() {
        return this.getComponentManager().i();
    }

    @Override
    public final void onBackPressed() {
        CommonUtilsKt.showOptionsDialog(this,this, this ,new HumanVsBotViewFactory(this,1));
    }

    public HumanVsBotScreen() {
        this.p(new i_2(this,1));
        this.binding = u6.a_2.d(new HumanVsBotViewFactory(this,0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calls super.onCreate itself, so it must run first and exactly once. onCreate never calls
        // super directly.
        this.injectActivity(savedInstanceState);
        android.support.v4.media.session.a_2.q(this);
        l_2 binding = this.binding;
        this.setContentView(((ActivityHumanVsBotBinding)binding.getValue()).root);
        a_2 viewModel = (a_2) new Z4.c_2(getViewModelStore(), q(), getDefaultViewModelCreationExtras()).E(r_2.a(a_2.class));
        this.viewModel = viewModel;
        PlayerDataClass playerDataClass = null;
        Intent intent = this.getIntent();
        H6.j.e(intent, "getIntent(...)");
        // From API 33 a separate path reads the extra. Older versions read "PLAYER_ARG" and accept
        // only a PlayerDataClass instance; anything else leaves null.
        if(Build.VERSION.SDK_INT>=33){
            playerDataClass = (PlayerDataClass) F3.c_2.s(intent);
        }
        else {
            Object obj = intent.getParcelableExtra("PLAYER_ARG");
            if(obj instanceof PlayerDataClass){
                playerDataClass = (PlayerDataClass)obj;
            }
        }

       PlayerDataClass player = playerDataClass;



       // A player from the intent replaces the view model's. Without one, a player already held by
       // the view model is used.
       if (player!=null){
           a_2 viewModel1 = this.viewModel;
           if (viewModel1!=null){
               viewModel1.player = player;
           }
       }
        a_2 viewModel2 = this.viewModel;
        // Continues only if the player has a non-null move count. Otherwise the else branch closes
        // the screen.
        if ((viewModel2!=null && (player= viewModel2.player)!=null ? player.getNumberOfMoves() : null) != null) {
            a_2 viewModel3 = this.viewModel;
            PlayerDataClass playerDataClass2 = viewModel3!=null? viewModel3.player:null;
            H6.j.c(playerDataClass2);
            // Static, so this sets the scramble length for every GLView, not just the one on this
            // screen.
            GLView.maxMoves = playerDataClass2.getNumberOfMoves();

            SolveFragment botFragment = new SolveFragment();
            FragmentManager manager = this.t();
            androidx.fragment.app.a_2 botTransaction = new androidx.fragment.app.a_2(manager);
            botTransaction.c(2131362011, botFragment, null, 2);
            // The bot and human fragments go into separate containers, each committed right after
            // it is added.
            botTransaction.e(false);



            HumanFragment humanFragment = new HumanFragment();
            FragmentManager humanManager = this.t();
            androidx.fragment.app.a_2 humanTransaction = new androidx.fragment.app.a_2(humanManager);
            humanTransaction.c(2131362261, humanFragment, null, 2);
            humanTransaction.e(false);


            a_2 vvm1 = this.viewModel;
            if(vvm1 !=null){
                vvm1.resultDialogHandler= new HumanVsBotDialogHandler(this, 0);
            }
            ((ActivityHumanVsBotBinding) (binding).getValue()).backButton.setOnClickListener(new ClickListener(this, 8));
            a_2 vm_2 = this.viewModel;
            if(vm_2!=null){
                vm_2.winDialogHandler= new HumanVsBotDialogHandler(this, 1);
            }
            a_2 vm_3 = this.viewModel;
            if(vm_3!=null){
                vm_3.loseDialogHandler= new HumanVsBotDialogHandler(this, 2);
            }

            // No banner is loaded when App.instance is unset.
            App app = App.instance;
            if (app != null) {
               AdManager adManager = app.getAdsManager();
               AdSize size = AdSize.BANNER;
               FrameLayout ad_container = ((ActivityHumanVsBotBinding)binding.getValue()).adView;
               H6.j.e(ad_container, "adView");
               String string_ = getString(2131951618);
                ShimmerFrameLayout shimmerLayout = ((ActivityHumanVsBotBinding)binding.getValue()).shimmerLayout;
                H6.j.e(shimmerLayout, "shimmerLayout");
                adManager.loadBannerAd(this, size, ad_container,string_,shimmerLayout);
            }
        } else {
            CommonUtilsKt.showSingleToast(this, "Something Went Wrong");
            this.finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        c_2 component = this.viewModelComponent;
        if (component != null) {
            // Cleared on destroy. injectActivity refills it on the next create only when it is
            // null.
            component.c = null;
        }
    }

    /**
     * Wraps the default factory with the activity's app and retained components. The default
     * factory must not be null.
     */
    @Override
    public final g0_2 q() {
        g0_2 defaultFactory = super.q();
        ActivityComponent activityComponent = (ActivityComponent) (o6.a_2) v0_2.j(this, o6.a_2.class);

        K_2 keySet = K_2.b(1, new Object[]{"v2.a", Boolean.TRUE}, null);

        s6.b_2 keyMap = new s6.b_2(keySet);
        androidx.recyclerview.widget.d_2 componentBuilder = new androidx.recyclerview.widget.d_2(29, activityComponent.appComponent, activityComponent.retainedComponent);
        return new e_2(keyMap, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is still null.
     */
    public final p6.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new p6.b_2((Activity) this);
                }
            }
        }

        return this.componentManager;
    }

    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Injection runs only when the application implements b_2.
        if (this.getApplication() instanceof b_2) {
            p6.b_2 retainedManager = (p6.b_2) this.getComponentManager().f;
            d.l_2 owner = (d.l_2) retainedManager.d;
            c_2 holder = ((p6.d_2) new Z4.c_2(owner, new o6.c_2((d.l_2) retainedManager.f, 1)).E(r_2.a(p6.d_2.class))).c;

            this.viewModelComponent = holder;
            if (holder.c == null) {
                holder.c = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    /**
     * Does nothing when App.instance is unset. play_clicked is passed on to the follow-up action.
     */
    public final void showInterstitialAd(boolean play_clicked) {

        App app = App.instance;
        if (app != null) { AdManager.showInterstitial(app.getAdsManager(), this, new AfterAdAction(6,this,play_clicked));}


    }



}
