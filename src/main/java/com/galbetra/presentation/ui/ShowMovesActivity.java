/*
 * Reads the face strings and centre letters from the intent into static fields. It then builds a
 * Cube from their facelets, wires that cube to the CubeView's renderer and move controller, and
 * hands the centre letters to the view. The five buttons share ShowMovesControlListener with codes
 * 0 to 4, and back goes through a confirm dialog. When App.playbackFinished turns true,
 * SuccessActivity opens and this screen closes.
 */
package com.galbetra.presentation.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.galbetra.utils.CubeSolver;
import com.galbetra.injection.App;
import com.galbetra.scannerResult.showmoves.CubeView;

import ads.AdManager;
import ads.BannerType;
import app.cube2.Cube;
import app.cube2.CubeTouchController;
import app.ui.ViewBindingFactory;
import app.ui.handlers.DialogButtonListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.ShowMovesControlListener;
import databinding.ShowMovesBinding;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Plays the solution of a scanned or hand-filled cube move by move on a 3D cube: next, previous,
 * auto play and pause. After the last move the success screen opens.
 */
public final class ShowMovesActivity extends AppCompatActivity {
    /** The scanned faces ("configurazione") and their centre colours ("colori_facce"). */
    public static String[] faceStrings;
    public static char[] centerLetters;

    /**
     * Built on first use by getBinding. getBinding casts the factory's value to ShowMovesBinding,
     * so code 13 must yield that type.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 13));
    /** Set by pause; auto play stops at its next step. */
    public boolean skipDelay;
    /**
     * Both jobs start as fresh, uncompleted jobs that belong to no scope. Only playbackJob is
     * cancelled in onDestroy.
     */
    public Job pendingJob = JobKt.Job(null);
    public Job playbackJob = JobKt.Job(null);

    public final ShowMovesBinding getBinding() {
        return (ShowMovesBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // These fields are static, so they outlive this instance, and a later launch overwrites
        // them. A missing extra leaves a field null, and facelets then returns null for the Cube.
        faceStrings = getIntent().getStringArrayExtra("configurazione");
        centerLetters = getIntent().getCharArrayExtra("colori_facce");

        // The cube starts in the scanned state; the view then solves it again for its move list.
        CubeView cubeView = getBinding().myCubeView;
        cubeView.touchController = new CubeTouchController();
        // The renderer and the cube reference each other, and the same cube is the view's move
        // controller, so the view, renderer and controller all share one cube.
        Cube cube = new Cube(CubeSolver.facelets(faceStrings));
        cube.renderer = cubeView.renderer;
        cubeView.renderer.cube = cube;
        cubeView.moveController = cube;
        cubeView.setListaMosse(centerLetters);

        // playNextMove sets this once no move is left.
        App.playbackFinished.setValue(false);
        App.playbackFinished.observe(this, finished -> {
            if (Boolean.TRUE.equals(finished)) {
                startActivity(new Intent(this, SuccessActivity.class));
                finish();
            }
        });

        ShowMovesBinding binding = getBinding();
        binding.backButton.setOnClickListener(new ShowMovesControlListener(this, 0));
        binding.nextButton.setOnClickListener(new ShowMovesControlListener(this, 1));
        binding.previousButton.setOnClickListener(new ShowMovesControlListener(this, 2));
        binding.play.setOnClickListener(new ShowMovesControlListener(this, 3));
        binding.pause.setOnClickListener(new ShowMovesControlListener(this, 4));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });

        App app = App.instance;
        // The banner loads only when App.instance is set. Otherwise the ad view and shimmer are
        // left untouched.
        if (app != null) {
            AdManager adsManager = app.getAdsManager();
            adsManager.loadBannerAd(this, binding.adView, BannerType.NOMEDIA_MEDIUM, getString(2131951622), binding.shimmerLayout);
        }
    }

    /** Asks before leaving: exit closes the screen, resume keeps playing. */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558531);
        dialog.findViewById(2131362211).setOnClickListener(new DialogButtonListener(dialog, this, 2));
        dialog.findViewById(2131362817).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        // Playback runs under its own job, not the screen's scope, so it is stopped here.
        playbackJob.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cube view resumes after the activity and pauses before it, so its work is limited to
        // the time the screen is in the foreground.
        getBinding().myCubeView.onResume();
    }

    @Override
    public final void onPause() {
        getBinding().myCubeView.onPause();
        super.onPause();
    }
}
