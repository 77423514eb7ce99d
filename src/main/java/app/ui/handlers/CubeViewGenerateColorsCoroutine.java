/*
 * Converts the cube faces the user has filled in into input for the solver, and then acts on the
 * solver's answer. The code runs as a coroutine body with no suspension points, so a single
 * invokeSuspend call does all of the work. It reads the activity's faces list and writes the
 * activity's shared faceStates and sideColors arrays. Each face becomes a nine-letter colour
 * string, and its centre tile becomes a side letter. The solver's result then leads to one of
 * three outcomes: a "solved" dialog, an error dialog, or the moves screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;

import ads.SettingKey;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.CubeViewActivity;
import com.galbetra.presentation.ui.ShowMovesActivity;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.FaceState;
import app.cube.util.KeyboardUtils;

import java.util.Iterator;
import java.util.Map;

public final class CubeViewGenerateColorsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * The screen whose faces, arrays, limit and dialogs the coroutine reads and drives.
     */
    public final CubeViewActivity activity;

    public CubeViewGenerateColorsCoroutine(CubeViewActivity cubeViewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cubeViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, and only the activity is carried over to the fresh
        // instance.
        return new CubeViewGenerateColorsCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resume value, so no state carries over between launches.
        return ((CubeViewGenerateColorsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any face is read.
        ResultKt.throwOnFailure(obj);
        CubeViewActivity cubeViewActivity = this.activity;
        // The loop walks the faces in list order, and the position of each face becomes its slot
        // in faceStates and sideColors, so both arrays need at least as many slots as there are
        // faces.
        Iterator iterator = cubeViewActivity.faces.iterator();
        int index = 0;
        char[] sideColors;
        while (true) {
            boolean hasNext = iterator.hasNext();
            sideColors = cubeViewActivity.sideColors;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after it wraps past Integer.MAX_VALUE.
            // throwIndexOverflow throws in that case, and the throw after it only closes the
            // branch for the compiler.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FaceState face = (FaceState) item;
            String[] faceStates = cubeViewActivity.faceStates;
            // The face string joins the colour letters for tiles 1 to 9 in order, so tile5 is
            // always the fifth character of the string.
            faceStates[index] = CubeViewActivity.colorLetter(cubeViewActivity, face.tile1)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile2)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile3)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile4)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile5)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile6)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile7)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile8)
                    + CubeViewActivity.colorLetter(cubeViewActivity, face.tile9);
            // The center sticker decides which side this face is
            char sideColor;
            switch (face.tile5) {
                case 1:
                    sideColor = 'R';
                    break;
                case 2:
                    sideColor = 'W';
                    break;
                case 3:
                    sideColor = 'G';
                    break;
                case 4:
                    sideColor = 'O';
                    break;
                case 5:
                    sideColor = 'Y';
                    break;
                case 6:
                    sideColor = 'B';
                    break;
                // Any centre value outside 1 to 6 maps to 'n'. For example, a centre of 0 gives
                // 'n' for that side.
                default:
                    sideColor = 'n';
                    break;
            }
            sideColors[index] = sideColor;
            index = nextIndex;
        }
        String[] faceStates = cubeViewActivity.faceStates;
        String tag = cubeViewActivity.getLogTag();
        // Both log lines read indices 0 to 5, so faceStates and sideColors must each hold at least
        // six entries or this step throws.
        Log.d(tag, "generateColorOutput:Faces  " + faceStates[0] + " " + faceStates[1] + "," + faceStates[2] + ","
                + faceStates[3] + "," + faceStates[4] + "," + faceStates[5]);
        Log.d(tag,
                "generateColorOutput:Sides  " + sideColors[0] + " " + sideColors[1] + "," + sideColors[2] + ","
                + sideColors[3] + "," + sideColors[4] + "," + sideColors[5]);
        int length = cubeViewActivity.faceStates.length;
        // The solver gets a separate array, so anything it does to the array it receives does not
        // reach the activity's faceStates.
        String[] faceStatesCopy = new String[length];
        for (int i = 0; i < length; i++) {
            faceStatesCopy[i] = cubeViewActivity.faceStates[i];
        }
        String solution = com.galbetra.utils.CubeSolver.solve(faceStatesCopy, sideColors);
        Log.d("faccia", solution);
        // Maps the characters '1' to '8' to their localized solver error texts. The map is only
        // consulted when the solution contains "Error".
        Pair[] errorMessages = new Pair[8];
        errorMessages[0] = new Pair<>('1', cubeViewActivity.getString(R.string.solver_error_1));
        errorMessages[1] = new Pair<>('2', cubeViewActivity.getString(R.string.solver_error_2));
        errorMessages[2] = new Pair<>('3', cubeViewActivity.getString(R.string.solver_error_3));
        errorMessages[3] = new Pair<>('4', cubeViewActivity.getString(R.string.solver_error_4));
        errorMessages[4] = new Pair<>('5', cubeViewActivity.getString(R.string.solver_error_5));
        errorMessages[5] = new Pair<>('6', cubeViewActivity.getString(R.string.solver_error_6));
        errorMessages[6] = new Pair<>('7', cubeViewActivity.getString(R.string.solver_error_7));
        errorMessages[7] = new Pair<>('8', cubeViewActivity.getString(R.string.solver_error_8));
        Map map = kotlin.collections.MapsKt.mapOf(errorMessages);
        // An empty solution means there are no moves to make, so the user is told the cube is
        // solved and asked to fill it again, with CubeViewAction code 3 as the dialog's callback.
        if (solution.length() == 0) {
            KeyboardUtils.showMessageDialog(cubeViewActivity, cubeViewActivity.getString(R.string.solved_fill_again), new CubeViewAction(cubeViewActivity, 3));
        } else if (solution.contains("Error")) {
            // Only the final character of the solution is looked up. For example, "Error 3" ends
            // in '3', which selects solver_error_3. A last character with no entry, such as 'x',
            // returns null, and the code falls back to unknown_error.
            String message = (String) map.get(solution.charAt(solution.length() - 1));
            KeyboardUtils.showMessageDialog(cubeViewActivity, cubeViewActivity.getString(R.string.error_fill_again, message == null ? cubeViewActivity.getString(R.string.unknown_error) : message), new CubeViewAction(cubeViewActivity, 4));
        } else {
            Intent intent = new Intent(cubeViewActivity, ShowMovesActivity.class);
            // The moves screen receives the face strings and the side letters under these two
            // keys, so the receiving side must read the same keys.
            intent.putExtra("configurazione", cubeViewActivity.faceStates);
            intent.putExtra("colori_facce", sideColors);
            App app = App.instance;
            if (app != null) {
                // Stores one less than the activity's manualLimit, so 3 becomes 2. This happens
                // only when App.instance exists, and the activity's own field is left unchanged.
                app.getPreferencesManager().setInt(SettingKey.MANUAL_LIMIT, cubeViewActivity.manualLimit - 1);
            }
            cubeViewActivity.startActivity(intent);
            // Finishing after the new screen starts removes the cube view from the back stack.
            cubeViewActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
