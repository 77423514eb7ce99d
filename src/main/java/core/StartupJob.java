/*
 * Coroutine body that calls init on the app's billing manager and then completes the given job, so
 * code waiting on that job can go on.
 */
package core;

import com.galbetra.injection.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once at app start, off the main thread: connects the billing client, which restores the
 * user's subscription state, then completes its job.
 */
public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompletableJob job;

    public StartupJob(CompletableJob job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same job but is bound to the new
        // continuation.
        return new StartupJob(this.job, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never uses the scope argument; the cast only checks its type.
        return ((StartupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        App app = App.instance;
        // With no App instance, billing init is skipped, but the job still completes, so waiters
        // are never left hanging.
        if (app != null) {
            app.getBillingManagerV5().init();
        }
        job.complete();
        return Unit.INSTANCE;
    }
}
