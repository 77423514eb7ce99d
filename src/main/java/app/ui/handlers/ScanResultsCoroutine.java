/*
 * Converts the scanned faces into the text form used for solving. ScannerActivity.faceStates is
 * walked in order, and each face fills the slot with the same index in activity.faceStrings (nine
 * letters from colorLetter, tile1 to tile9) and in activity.centerLetters (the letter of tile5).
 * So both arrays need at least as many slots as there are faces. solveCube runs only after the
 * loop completes; any exception is logged instead of being passed on.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger2;
import model.FaceState;

/* Builds the face strings and centre letters from the scanned faces, then solves the cube */
public final class ScanResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScannerActivity activity;

    public ScanResultsCoroutine(ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanResultsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ScanResultsCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // index is the zero-based face position; currentIndex holds the next value so the
            // overflow check below sees the current one.
            int index = 0;
            for (Object item : ScannerActivity.faceStates) {
                int currentIndex = index + 1;
                // index turns negative only after int overflow, and throwCountOverflow then
                // throws, ending the loop.
                if (index >= 0) {
                    FaceState state = (FaceState) item;
                    // Letters are joined in tile order, so position n of the string is tile n + 1
                    // of the face.
                    activity.faceStrings[index] =
                            ScannerActivity.colorLetter(activity, state.tile1)
                                    + ScannerActivity.colorLetter(activity, state.tile2)
                                    + ScannerActivity.colorLetter(activity, state.tile3)
                                    + ScannerActivity.colorLetter(activity, state.tile4)
                                    + ScannerActivity.colorLetter(activity, state.tile5)
                                    + ScannerActivity.colorLetter(activity, state.tile6)
                                    + ScannerActivity.colorLetter(activity, state.tile7)
                                    + ScannerActivity.colorLetter(activity, state.tile8)
                                    + ScannerActivity.colorLetter(activity, state.tile9);
                    char[] centers = activity.centerLetters;
                    int letter;
                    // Only the centre tile, tile5, decides the face letter; for example tile5 = 3
                    // gives 'G', and an id outside 1 to 6 gives 'n', the same placeholder
                    // ScannerResetTask fills empty faces with.
                    switch (state.tile5) {
                        case 1:
                            letter = 'R';
                            break;
                        case 2:
                            letter = 'W';
                            break;
                        case 3:
                            letter = 'G';
                            break;
                        case 4:
                            letter = 'O';
                            break;
                        case 5:
                            letter = 'Y';
                            break;
                        case 6:
                            letter = 'B';
                            break;
                        default:
                            letter = 'n';
                            break;
                    }
                    centers[index] = (char) letter;
                    index = currentIndex;
                } else {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // Solving runs only after every face is converted. Any exception skips it and is logged.
            ScannerActivity.solveCube(activity);
        } catch (Exception e) {
            // The failure is only logged with the "Scan" tag; the coroutine still returns Unit, so
            // its caller sees no error.
            Logger2.error("solveCube: ERROR ", e.getLocalizedMessage(), "Scan");
        }
        return Unit.INSTANCE;
    }
}
