/*
 * Kotlin suspend lambda that starts a given Animation on a RelativeLayout found inside a given
 * dialog. invoke builds a fresh copy bound to the new continuation through create and runs its
 * body at once with Unit; the body has no suspension point, so it finishes in that one call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DialogAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public final Animation animation;

    public DialogAnimationCoroutine(Dialog dialog2, Animation animation2, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog2;
        this.animation = animation2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogAnimationCoroutine(this.dialog, this.animation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows an exception carried by the resumed result. The view is looked
        // up by id on each run; if the dialog holds no such view, or it is not a RelativeLayout,
        // the call fails.
        ResultKt.throwOnFailure(obj);
        ((RelativeLayout) this.dialog.findViewById(2131362056)).startAnimation(this.animation);
        return Unit.INSTANCE;
    }
}
