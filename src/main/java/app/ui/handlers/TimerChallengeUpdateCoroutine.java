/*
 * Refreshes the timer challenge's time text and progress bar from the activity's selectedDuration
 * in one coroutine step.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.cube.util.KeyboardUtils;

public final class TimerChallengeUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TimerChallengeActivity activity;

    public TimerChallengeUpdateCoroutine(TimerChallengeActivity timerChallengeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TimerChallengeUpdateCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A new instance runs for each call, with Unit as the resume value.
        return ((TimerChallengeUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TimerChallengeActivity timerChallengeActivity = this.activity;
        // The text shows selectedDuration formatted as minutes and seconds by
        // KeyboardUtils.formatMinutesSeconds.
        timerChallengeActivity.getBinding().timeText.setText(KeyboardUtils.formatMinutesSeconds(timerChallengeActivity, timerChallengeActivity.selectedDuration));
        // The progress bar gets the same raw selectedDuration with no conversion, so the bar's
        // range has to use the same units.
        timerChallengeActivity.getBinding().timerProgress.setProgress(timerChallengeActivity.selectedDuration);
        return Unit.INSTANCE;
    }
}
