/*
 * Starts the stored Animation on the premium trial screen's animatedView. It does this in a single
 * coroutine step with no suspension.
 */
package app.ui.handlers;

import android.view.animation.Animation;

import com.galbetra.presentation.ui.PremiumTrialScreenActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumTrialAnimationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PremiumTrialScreenActivity activity;

    /**
     * Supplied by the caller, and passed unchanged to every fresh instance made by create.
     */
    public final Animation animation;

    public PremiumTrialAnimationCoroutine(PremiumTrialScreenActivity premiumTrialScreenActivity, Animation animation, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumTrialScreenActivity;
        this.animation = animation;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PremiumTrialAnimationCoroutine(this.activity, this.animation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a new instance that carries the same activity and animation, then runs it right
        // away with Unit.
        return ((PremiumTrialAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Relies on the activity's binding already existing, since the result of getBinding() is
        // used directly.
        this.activity.getBinding().animatedView.startAnimation(this.animation);
        return Unit.INSTANCE;
    }
}
