/*
 * Full-screen dialog for correcting one scanned cube face by hand. Its state is a 1-based face
 * index, a list of FaceState objects, the chosen colour index and an optional callback.
 * ListenerSetupCoroutine, launched from onCreateView, loads that state from ScannerActivity,
 * paints the nine cell views and attaches CubeColorClickListener instances. Those listeners call
 * selectFace to change the chosen colour and applyColor to paint and record a cell. The apply
 * listener finally copies the list back and dismisses.
 */
package app.ui.dialog;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseDialogFragment;

import com.galbetra.R;

import databinding.StatsBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import model.FaceState;


import app.ui.ViewBindingFactory;

import app.cube.util.KeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CubeColorDialog extends BaseDialogFragment {
    /**
     * Element k holds the tiles of face k + 1. The coroutine replaces this list with the one
     * ScannerActivity.faceStates referred to at launch, so tile edits change those same FaceState
     * objects. Until then the empty list from the constructor makes every tile access throw.
     */
    public ArrayList colorStates;
    /**
     * 1-based face number. Every read subtracts one before indexing colorStates, so 0 or a value
     * past the list size raises IndexOutOfBoundsException, which each caller catches and logs.
     */
    public int currentIndex;
    /**
     * Optional hook run by the apply button just before dismissing; when it is null nothing runs.
     */
    public Function0 onApply;
    /**
     * Colour index written by selectFace and copied into tiles by applyColor. It starts at 1, so
     * cells can be painted before any colour button is pressed.
     */
    public int selectedColor;
    /**
     * LazyKt.lazy builds the binding on the first getValue and returns the same instance after
     * that, so onCreateView and the coroutine work on one set of views.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 2));

    public CubeColorDialog() {
        this.selectedColor = 1;
        this.currentIndex = 1;
        this.colorStates = new ArrayList();
    }

    // Paints a cell view with the colour for the given colour index
    public final void setFaceColor(int i, View view) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // only works while the dialog is attached. Any index outside 0-6 leaves the view's
        // background as it was.
        switch (i) {
            case 0:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_FFFFFF));
                return;
            case 1:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_38));
                return;
            case 2:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_FFFFFF));
                return;
            case 3:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_248A01));
                return;
            case 4:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange_F8));
                return;
            case 5:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_FFD643));
                return;
            case 6:
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_224DF5));
                return;
            default:
                return;
        }
    }

    /**
     * Each call goes through the lazy, so callers can fetch the binding repeatedly without
     * creating new views.
     */
    public final StatsBinding getBinding() {
        return (StatsBinding) this.binding.getValue();
    }

    /**
     * Acts as a radio group: all six selector views go through KeyboardUtils.hide first, then only
     * the one matching i goes through KeyboardUtils.show, and i becomes selectedColor. For i
     * outside 1-6 every selector stays hidden and selectedColor keeps its old value, so later cell
     * taps reuse the previous colour.
     */
    public final void selectFace(int i) {
        StatsBinding binding = getBinding();
        View selector1 = binding.selector1;
        Intrinsics.checkNotNullExpressionValue(selector1, "selector1");
        KeyboardUtils.hide(selector1);
        View selector2 = binding.selector2;
        Intrinsics.checkNotNullExpressionValue(selector2, "selector2");
        KeyboardUtils.hide(selector2);
        View selector3 = binding.selector3;
        Intrinsics.checkNotNullExpressionValue(selector3, "selector3");
        KeyboardUtils.hide(selector3);
        View selector4 = binding.selector4;
        Intrinsics.checkNotNullExpressionValue(selector4, "selector4");
        KeyboardUtils.hide(selector4);
        View selector5 = binding.selector5;
        Intrinsics.checkNotNullExpressionValue(selector5, "selector5");
        KeyboardUtils.hide(selector5);
        View selector6 = binding.selector6;
        Intrinsics.checkNotNullExpressionValue(selector6, "selector6");
        KeyboardUtils.hide(selector6);
        switch (i) {
            case 1:
                View selector12 = binding.selector1;
                Intrinsics.checkNotNullExpressionValue(selector12, "selector1");
                KeyboardUtils.show(selector12);
                this.selectedColor = 1;
                return;
            case 2:
                View selector22 = binding.selector2;
                Intrinsics.checkNotNullExpressionValue(selector22, "selector2");
                KeyboardUtils.show(selector22);
                this.selectedColor = 2;
                return;
            case 3:
                View selector32 = binding.selector3;
                Intrinsics.checkNotNullExpressionValue(selector32, "selector3");
                KeyboardUtils.show(selector32);
                this.selectedColor = 3;
                return;
            case 4:
                View selector42 = binding.selector4;
                Intrinsics.checkNotNullExpressionValue(selector42, "selector4");
                KeyboardUtils.show(selector42);
                this.selectedColor = 4;
                return;
            case 5:
                View selector52 = binding.selector5;
                Intrinsics.checkNotNullExpressionValue(selector52, "selector5");
                KeyboardUtils.show(selector52);
                this.selectedColor = 5;
                return;
            case 6:
                View selector62 = binding.selector6;
                Intrinsics.checkNotNullExpressionValue(selector62, "selector6");
                KeyboardUtils.show(selector62);
                this.selectedColor = 6;
                return;
            default:
                return;
        }
    }

    /**
     * Paints cell i (1-9, matching view1-view9) with selectedColor and stores that index in the
     * tile with the same number of the current FaceState, so screen and model agree. Example: with
     * selectedColor 4 and currentIndex 2, applyColor(5) gives view5 the orange_F8 colour and sets
     * colorStates.get(1).tile5 to 4.
     */
    public final void applyColor(int i) {
        try {
            StatsBinding binding = getBinding();
            switch (i) {
                case 1:
                    View faceOne = binding.view1;
                    Intrinsics.checkNotNullExpressionValue(faceOne, "view1");
                    // The view is painted before the tile is written, so an index error on the
                    // list leaves the cell repainted but the model unchanged.
                    setFaceColor(this.selectedColor, faceOne);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile1 = this.selectedColor;
                    return;
                case 2:
                    View faceTwo = binding.view2;
                    Intrinsics.checkNotNullExpressionValue(faceTwo, "view2");
                    setFaceColor(this.selectedColor, faceTwo);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile2 = this.selectedColor;
                    return;
                case 3:
                    View faceThree = binding.view3;
                    Intrinsics.checkNotNullExpressionValue(faceThree, "view3");
                    setFaceColor(this.selectedColor, faceThree);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile3 = this.selectedColor;
                    return;
                case 4:
                    View faceFour = binding.view4;
                    Intrinsics.checkNotNullExpressionValue(faceFour, "view4");
                    setFaceColor(this.selectedColor, faceFour);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile4 = this.selectedColor;
                    return;
                case 5:
                    View faceFive = binding.view5;
                    Intrinsics.checkNotNullExpressionValue(faceFive, "view5");
                    setFaceColor(this.selectedColor, faceFive);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile5 = this.selectedColor;
                    return;
                case 6:
                    View faceSix = binding.view6;
                    Intrinsics.checkNotNullExpressionValue(faceSix, "view6");
                    setFaceColor(this.selectedColor, faceSix);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile6 = this.selectedColor;
                    return;
                case 7:
                    View faceSeven = binding.view7;
                    Intrinsics.checkNotNullExpressionValue(faceSeven, "view7");
                    setFaceColor(this.selectedColor, faceSeven);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile7 = this.selectedColor;
                    return;
                case 8:
                    View faceEight = binding.view8;
                    Intrinsics.checkNotNullExpressionValue(faceEight, "view8");
                    setFaceColor(this.selectedColor, faceEight);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile8 = this.selectedColor;
                    return;
                case 9:
                    View faceNine = binding.view9;
                    Intrinsics.checkNotNullExpressionValue(faceNine, "view9");
                    setFaceColor(this.selectedColor, faceNine);
                    ((FaceState) this.colorStates.get(this.currentIndex - 1)).tile9 = this.selectedColor;
                    return;
                // Indexes outside 1-9 touch neither the views nor the model.
                default:
                    return;
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so a bad face index leaves the dialog open
            // and still responsive to taps.
            Logger2.log("initListeners: ", e.getLocalizedMessage(), "ERROR");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DialogFragment reads its style when it builds the dialog, so FullScreenDialogStyle is
        // set here, before that happens.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Painting and listener wiring run in a coroutine on this fragment's lifecycle scope, so
        // they are cancelled along with it. Taps are only handled once the coroutine body has run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenerSetupCoroutine(this, null));
        // The same lazy binding supplies the root returned here and the views the coroutine
        // paints.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
