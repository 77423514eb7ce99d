/*
 * Suspend lambda that starts a given Animation on a TextView reached through the home screen
 * binding. It walks the binding, then its nativeAdView, then that object's field d, and starts the
 * animation only if all three are non-null. invoke creates a copy bound to the new continuation
 * and runs the body at once without suspending.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galbetra.presentation.ui.MainActivity;
import databinding.ActivityBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Animation animation;

    public StartAnimationCoroutine(MainActivity mainActivity, Animation animation2, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.animation = animation2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartAnimationCoroutine(this.activity, this.animation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            n5.c_2 nativeAdView = activityBinding.nativeAdView;
            if (nativeAdView != null) {
                // The field is cast to TextView, so a non-null value of another type throws
                // ClassCastException.
                View headline = (TextView) nativeAdView.d;
                if (headline != null) {
                    headline.startAnimation(this.animation);
                    return Unit.INSTANCE;
                }
            }
        }
        // A null anywhere along the chain returns null instead of Unit and skips the animation
        // silently; a caller that checks the result can tell the two outcomes apart.
        return null;
    }
}
