/*
 * Makes the premium trial screen's progressView visible in a single coroutine step with no
 * suspension.
 */
package app.ui.handlers;

import android.view.View;

import com.galbetra.presentation.ui.PremiumTrialScreenActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumTrialProgressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PremiumTrialScreenActivity activity;

    public PremiumTrialProgressCoroutine(PremiumTrialScreenActivity premiumTrialScreenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumTrialScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PremiumTrialProgressCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance for the same activity and runs it at once with Unit.
        return ((PremiumTrialProgressCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // The binding must already be set up, because nothing here checks it for null.
        this.activity.getBinding().progressView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
