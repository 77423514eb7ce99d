/*
 * Coroutine body that makes the premium screen's loadingView visible and completes with Unit
 * without suspending.
 */
package app.ui.handlers;

import android.view.View;

import com.galbetra.presentation.ui.PremiumScreenActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumScreenRevealer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumScreenActivity activity;

    public PremiumScreenRevealer(PremiumScreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its value argument and binds the same activity to the new continuation.
        return new PremiumScreenRevealer(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PremiumScreenRevealer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // VISIBLE both shows the view and makes it take part in layout; it stays visible until
        // something else changes it.
        activity.getBinding().loadingView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
