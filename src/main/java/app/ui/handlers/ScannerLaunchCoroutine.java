/*
 * Coroutine body whose only work is to launch ScannerCameraAnimator in the scanner activity's
 * lifecycle scope and return at once.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScannerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScannerActivity activity;

   public ScannerLaunchCoroutine(ScannerActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ScannerLaunchCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      // Creates a fresh instance through create and runs its body directly with Unit as the
      // resumed value.
      return ((ScannerLaunchCoroutine)this.create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ScannerActivity activity = this.activity;
      // The launched coroutine belongs to the lifecycle scope, not to this one, so it keeps
      // running after this body returns and is cancelled when the activity is destroyed; the
      // returned Job is not kept.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerCameraAnimator(activity));
      return Unit.INSTANCE;
   }
}
