/*
 * Coroutine body that, when run, launches a second coroutine running CubeCameraSequenceAlt for the
 * same CubeViewActivity on that activity's lifecycle scope, then completes at once without waiting
 * for it. Because the inner job lives in the lifecycle scope, it is cancelled with the activity's
 * lifecycle rather than with this coroutine.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.presentation.ui.CubeViewActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CubeViewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CubeViewActivity activity;

    /**
     * Arity 2 matches the Function2 shape of (CoroutineScope, Continuation) that coroutine
     * builders call.
     */
    public CubeViewLoadCoroutine(CubeViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CubeViewLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Every invoke builds a fresh instance through create, so separate runs share only the
        // activity reference.
        return ((CubeViewLoadCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of starting the work.
        ResultKt.throwOnFailure(result);
        // launch returns immediately with the default dispatcher and start mode of the lifecycle
        // scope, so this body finishes before CubeCameraSequenceAlt runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CubeCameraSequenceAlt(activity));
        return Unit.INSTANCE;
    }
}
