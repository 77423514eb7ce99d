/*
 * Coroutine body that starts the given Animation on the premium screen's animatedView and
 * completes with Unit straight away, without waiting for the animation to finish.
 */
package app.ui.handlers;

import android.view.animation.Animation;

import com.galbetra.presentation.ui.PremiumScreenActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumScreenAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumScreenActivity activity;
    /**
     * Supplied by the caller and passed unchanged to each fresh instance made in create, so every
     * run plays the same Animation object.
     */
    public final Animation animation;

    public PremiumScreenAnimator(PremiumScreenActivity activity, Animation animation, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumScreenAnimator(activity, animation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PremiumScreenAnimator) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume rethrows here, so the animation starts only after a normal resume.
        ResultKt.throwOnFailure(object);
        activity.getBinding().animatedView.startAnimation(animation);
        return Unit.INSTANCE;
    }
}
