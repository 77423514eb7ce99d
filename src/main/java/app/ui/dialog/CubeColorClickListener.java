/*
 * Routes taps in the cube colour editor to CubeColorDialog. One listener is made for each button
 * or cell, and each carries a fixed type code; onClick switches on that code to call selectFace,
 * call applyColor, or apply and close. The apply path copies the dialog's face list and face index
 * back into static fields on ScannerActivity and fills scanResults with the nine tiles of the
 * current face. It then runs the optional callback and dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.galbetra.presentation.ui.ScannerActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import model.FaceState;

public final class CubeColorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. ListenerSetupCoroutine gives 0 to the apply button, 1-6 to the colour
     * buttons and 7-15 to cells view1-view9.
     */
    public final int type;
    public final CubeColorDialog owner;

    public CubeColorClickListener(CubeColorDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CubeColorDialog dialog = this.owner;
        // 0 applies the edited face, 1-6 pick a colour, 7-15 paint one of the nine cells
        switch (type) {
            case 0:
                try {
                    // currentIndex is 1-based, so every tile read below uses element currentIndex
                    // - 1; with currentIndex 3 the tiles come from colorStates.get(2). Both static
                    // fields are assigned before any read that could throw, so a bad index still
                    // leaves them updated.
                    ScannerActivity.currentFace = dialog.currentIndex;
                    ArrayList arrayList = dialog.colorStates;
                    // A null list throws NullPointerException here, and the catch below logs it
                    // instead of publishing null.
                    Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                    ScannerActivity.faceStates = arrayList;
                    // scanResults slots 0-8 receive tile1-tile9 in that order, one cell per slot.
                    ScannerActivity.scanResults.set(0, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile1);
                    ScannerActivity.scanResults.set(1, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile2);
                    ScannerActivity.scanResults.set(2, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile3);
                    ScannerActivity.scanResults.set(3, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile4);
                    ScannerActivity.scanResults.set(4, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile5);
                    ScannerActivity.scanResults.set(5, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile6);
                    ScannerActivity.scanResults.set(6, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile7);
                    ScannerActivity.scanResults.set(7, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile8);
                    ScannerActivity.scanResults.set(8, ((FaceState) dialog.colorStates.get(dialog.currentIndex - 1)).tile9);
                    // onApply stays null unless a caller sets it; the dialog closes either way.
                    Function0 callback = dialog.onApply;
                    if (callback != null) {
                        callback.invoke();
                    }
                    dialog.dismiss();
                    break;
                } catch (Exception e) {
                    // Any failure in the block ends up here. The callback is skipped and dismiss
                    // is not reached, so the dialog stays open.
                    Logger2.log("initListeners: ", e.getLocalizedMessage(), "ERROR");
                }
                break;
            case 1:
                dialog.selectFace(1);
                break;
            case 2:
                dialog.selectFace(2);
                break;
            case 3:
                dialog.selectFace(3);
                break;
            case 4:
                dialog.selectFace(4);
                break;
            case 5:
                dialog.selectFace(5);
                break;
            case 6:
                dialog.selectFace(6);
                break;
            case 7:
                dialog.applyColor(1);
                break;
            case 8:
                dialog.applyColor(2);
                break;
            case 9:
                dialog.applyColor(3);
                break;
            case 10:
                dialog.applyColor(4);
                break;
            case 11:
                dialog.applyColor(5);
                break;
            case 12:
                dialog.applyColor(6);
                break;
            case 13:
                dialog.applyColor(7);
                break;
            case 14:
                dialog.applyColor(8);
                break;
            // Type 15 lands here, and so does any code outside 0-14, which also paints cell 9.
            default:
                dialog.applyColor(9);
                break;
        }
    }
}
