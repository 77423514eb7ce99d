/*
 * Suspend lambda that resets the move-replay controls on the show-moves screen. It passes the play
 * image to KeyboardUtils.show, and the pause image plus the disbleNext and disablePrevious layouts
 * to KeyboardUtils.hide, then enables the next and previous buttons. invoke builds a copy for the
 * new continuation and runs the body at once without suspending.
 */
package app.ui.handlers;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cube.util.KeyboardUtils;
import com.galbetra.presentation.ui.ShowMovesActivity;
import databinding.ShowMovesBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMovesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowMovesActivity activity;

    public ShowMovesCoroutine(ShowMovesActivity showMovesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = showMovesActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMovesCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMovesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShowMovesActivity showMovesActivity = this.activity;
        // getBinding is called afresh for each of the first two views; each view must be non-null
        // or checkNotNullExpressionValue throws, naming the field.
        ImageView imageView = showMovesActivity.getBinding().play;
        Intrinsics.checkNotNullExpressionValue(imageView, "play");
        KeyboardUtils.show(imageView);
        ImageView imageView2 = showMovesActivity.getBinding().pause;
        Intrinsics.checkNotNullExpressionValue(imageView2, "pause");
        KeyboardUtils.hide(imageView2);
        // From here the binding is fetched once and reused for the remaining four views.
        ShowMovesBinding binding = showMovesActivity.getBinding();
        LinearLayout linearLayout = binding.disbleNext;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "disbleNext");
        KeyboardUtils.hide(linearLayout);
        LinearLayout linearLayout2 = binding.disablePrevious;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "disablePrevious");
        KeyboardUtils.hide(linearLayout2);
        binding.nextButton.setEnabled(true);
        binding.previousButton.setEnabled(true);
        // Returns the binding rather than Unit, so a caller that awaits this coroutine receives
        // the binding object.
        return binding;
    }
}
