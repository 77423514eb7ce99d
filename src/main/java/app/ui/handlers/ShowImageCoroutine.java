/*
 * Suspend lambda that makes the success screen's image visible. invoke creates a copy bound to the
 * new continuation and runs the body at once; the body does not suspend and returns Unit.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.galbetra.presentation.ui.SuccessActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuccessActivity activity;

    public ShowImageCoroutine(SuccessActivity successActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = successActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowImageCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows an exception carried by the resumed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        // binding is a late-initialised property of the activity: while it is still null,
        // Intrinsics throws UninitializedPropertyAccessException naming it, so the method never
        // returns normally in that case.
        holders.ConstraintTrackerHolder binding = this.activity.binding;
        if (binding != null) {
            ((ImageView) binding.image).setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
