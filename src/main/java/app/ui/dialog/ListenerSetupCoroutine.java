/*
 * Coroutine body, written as a SuspendLambda, that prepares CubeColorDialog after onCreateView
 * launches it. It copies the face index and face list from ScannerActivity into the dialog and
 * paints the nine cell views from the current face's tiles through setFaceColor. It then attaches
 * CubeColorClickListener instances: types 1-6 to the colour buttons, 7-15 to the cells and 0 to
 * the apply button. The body has no suspension point, so it runs through in one step and returns
 * Unit.
 */
package app.ui.dialog;

import android.view.View;

import com.galbetra.presentation.ui.ScannerActivity;

import databinding.StatsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

import model.FaceState;
import kotlin.ResultKt;

public final class ListenerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The dialog whose fields and views the body reads and writes; create passes it into every new
     * instance.
     */
    public final CubeColorDialog dialog;

    public ListenerSetupCoroutine(CubeColorDialog cubeColorDialog, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, continuation);
        this.dialog = cubeColorDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same dialog and the given continuation;
        // the scope argument is not kept.
        return new ListenerSetupCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope and the second to Continuation, then starts
        // the body with Unit as its initial result.
        return ((ListenerSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before any dialog state is touched.
        ResultKt.throwOnFailure(obj);
        CubeColorDialog cubeColorDialog = this.dialog;
        // Load the current face from the scanner and paint its nine cells
        cubeColorDialog.currentIndex = ScannerActivity.currentFace;
        // A reference assignment, so from here on the dialog edits the same FaceState objects held
        // by the list that ScannerActivity.faceStates referred to.
        cubeColorDialog.colorStates = ScannerActivity.faceStates;
        try {
            View faceOne = cubeColorDialog.getBinding().view1;
            Intrinsics.checkNotNullExpressionValue(faceOne, "view1");
            // Each cell reads the tile with the same number from colorStates.get(currentIndex -
            // 1). If the index is out of range or the list is empty, the first read throws and no
            // cell is painted.
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile1, faceOne);
            View faceTwo = cubeColorDialog.getBinding().view2;
            Intrinsics.checkNotNullExpressionValue(faceTwo, "view2");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile2, faceTwo);
            View faceThree = cubeColorDialog.getBinding().view3;
            Intrinsics.checkNotNullExpressionValue(faceThree, "view3");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile3, faceThree);
            View faceFour = cubeColorDialog.getBinding().view4;
            Intrinsics.checkNotNullExpressionValue(faceFour, "view4");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile4, faceFour);
            View faceFive = cubeColorDialog.getBinding().view5;
            Intrinsics.checkNotNullExpressionValue(faceFive, "view5");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile5, faceFive);
            View faceSix = cubeColorDialog.getBinding().view6;
            Intrinsics.checkNotNullExpressionValue(faceSix, "view6");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile6, faceSix);
            View faceSeven = cubeColorDialog.getBinding().view7;
            Intrinsics.checkNotNullExpressionValue(faceSeven, "view7");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile7, faceSeven);
            View faceEight = cubeColorDialog.getBinding().view8;
            Intrinsics.checkNotNullExpressionValue(faceEight, "view8");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile8, faceEight);
            View faceNine = cubeColorDialog.getBinding().view9;
            Intrinsics.checkNotNullExpressionValue(faceNine, "view9");
            cubeColorDialog.setFaceColor(((FaceState) cubeColorDialog.colorStates.get(cubeColorDialog.currentIndex - 1)).tile9, faceNine);
        } catch (Exception e) {
            // A failure only skips painting. The listener wiring below still runs, so the buttons
            // and cells respond even when the cells are not painted.
            Logger2.log("initListeners: ", e.getLocalizedMessage(), "ERROR");
        }
        StatsBinding binding = cubeColorDialog.getBinding();
        // CubeColorClickListener forwards types 1-6 to selectFace with the same number.
        binding.colorButton1.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 1));
        binding.colorButton2.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 2));
        binding.colorButton3.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 3));
        binding.colorButton4.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 4));
        binding.colorButton5.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 5));
        binding.colorButton6.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 6));
        StatsBinding binding2 = cubeColorDialog.getBinding();
        // Cells view1-view9 get types 7-15, which are forwarded as applyColor(type - 6); view4
        // with type 10 paints cell 4.
        binding2.view1.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 7));
        binding2.view2.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 8));
        binding2.view3.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 9));
        binding2.view4.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 10));
        binding2.view5.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 11));
        binding2.view6.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 12));
        binding2.view7.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 13));
        binding2.view8.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 14));
        binding2.view9.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 15));
        // Type 0 copies the edited state back to ScannerActivity, runs onApply and closes the
        // dialog.
        cubeColorDialog.getBinding().applyButton.setOnClickListener(new CubeColorClickListener(cubeColorDialog, 0));
        return Unit.INSTANCE;
    }
}
