package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.presentation.ui.CubeViewActivity;

import kotlin.coroutines.Continuation;
import core.ResultKt;
import kotlin.Unit;
import coroutines.ChallengeSession;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Starts the CubeViewActivity camera sequence from inside a coroutine.
 */
public final class CubeViewLoadCoroutine extends SuspendLambda implements Function2 {

    public final CubeViewActivity activity;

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
        return ((CubeViewLoadCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Using the activity's lifecycle scope ties the launched sequence to the activity's
        // lifetime.
        ChallengeSession.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new CubeCameraSequenceAlt(activity, null), 3);
        return Unit.INSTANCE;
    }
}
