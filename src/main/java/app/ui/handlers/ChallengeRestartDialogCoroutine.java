/*
 * Builds and shows a full-width, non-cancelable dialog on a TimerChallengeActivity, set up either
 * for a restart or for leaving the challenge. It runs as a Kotlin suspend lambda: invoke makes a
 * fresh instance through create and runs invokeSuspend once. The dialog's two button areas hand
 * control back to the activity, the cancel area through DialogActionClickListener with action 2
 * and the confirm area through DialogConfirmClickListener with the same isRestart flag.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.R;
import com.galbetra.presentation.ui.TimerChallengeActivity;

import app.cube.util.KeyboardUtils;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ChallengeRestartDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TimerChallengeActivity activity;
    /**
     * Picks the dialog's content and is passed unchanged to the confirm listener, which uses it to
     * choose how the challenge starts again.
     */
    public final boolean isRestart;

    public ChallengeRestartDialogCoroutine(TimerChallengeActivity timerChallengeActivity, boolean isRestart, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
        this.isRestart = isRestart;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies activity and isRestart into a new instance tied to the given continuation, so
        // each launch runs on its own state.
        return new ChallengeRestartDialogCoroutine(this.activity, this.isRestart, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns Unit without suspending, so invoke runs the whole setup
        // synchronously and returns Unit itself.
        ChallengeRestartDialogCoroutine coroutine = (ChallengeRestartDialogCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Shows the restart or exit dialog, depending on isRestart
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view work.
        ResultKt.throwOnFailure(obj);
        TimerChallengeActivity timerChallengeActivity = this.activity;
        try {
            Dialog dialog = new Dialog(timerChallengeActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.restart_bl_dialog);
            // 95% of the screen width, truncated to int; a 1080-pixel-wide display gives 1026.
            int screenWidth = (int) (timerChallengeActivity.getResources().getDisplayMetrics().widthPixels * 0.95);
            // Back press and outside taps cannot close it, so one of the two button areas must be
            // used.
            dialog.setCancelable(false);
            // Each getWindow result is checked for null; a missing window skips that styling step,
            // but the dialog is still shown.
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            Window window5 = dialog.getWindow();
            WindowManager.LayoutParams attributes = window5 != null ? window5.getAttributes() : null;
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimation;
            }
            // Only the restart variant rewrites negativeText; the exit variant keeps the layout's
            // text there and passes blindfoldInfo to KeyboardUtils.hide instead of show.
            if (this.isRestart) {
                ((LottieAnimationView) dialog.findViewById(R.id.appRating)).setAnimation(R.raw.lottie_cube_blindfolded);
                KeyboardUtils.show(dialog.findViewById(R.id.blindfoldInfo));
                ((TextView) dialog.findViewById(R.id.title)).setText(timerChallengeActivity.getString(R.string.your_record));
                ((TextView) dialog.findViewById(R.id.negativeText)).setText(timerChallengeActivity.getString(R.string.restart));
                ((TextView) dialog.findViewById(R.id.acceptBtnText)).setText(timerChallengeActivity.getString(R.string.yes));
            } else {
                ((LottieAnimationView) dialog.findViewById(R.id.appRating)).setAnimation(R.raw.anime_exit);
                KeyboardUtils.hide(dialog.findViewById(R.id.blindfoldInfo));
                ((TextView) dialog.findViewById(R.id.title)).setText(timerChallengeActivity.getString(R.string.are_you_sure));
                ((TextView) dialog.findViewById(R.id.acceptBtnText)).setText(timerChallengeActivity.getString(R.string.take_me_away));
            }
            ((RelativeLayout) dialog.findViewById(R.id.cancelRestartLayout)).setOnClickListener(new DialogActionClickListener(timerChallengeActivity, dialog, 2));
            ((RelativeLayout) dialog.findViewById(R.id.okExitLayout)).setOnClickListener(new DialogConfirmClickListener(dialog, timerChallengeActivity, this.isRestart));
            dialog.show();
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
