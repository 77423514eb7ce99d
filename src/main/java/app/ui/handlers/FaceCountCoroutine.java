/*
 * Walks every face of the CubeViewActivity, adds one to the matching colour counter for each of
 * its nine tiles, then reads each entry of faceCounts, a map from a colour label to a KProperty0
 * such as CubeViewCounterRef, to test the fresh totals against the limit. The alert dialog is
 * shown only while the shared alertFlag is true, and the flag is cleared after the first dialog,
 * so that dialog stays suppressed for later colours and later runs until the caller sets it again.
 * Finally the six totals are written into the count text views of the binding.
 */
package app.ui.handlers;

import com.galbetra.R;
import com.galbetra.presentation.ui.CubeViewActivity;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty0;
import model.FaceState;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.cube.util.KeyboardUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/* Counts the stickers of each colour and warns once when a colour appears too often */
public final class FaceCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CubeViewActivity activity;
    public final Map faceCounts;
    /**
     * Fixed at 9, the number of stickers of one colour on a 3x3 cube; only a count strictly above
     * it triggers the warning.
     */
    public final int maxPerColour;
    /**
     * A Kotlin Ref shared with the caller, so clearing element here is visible wherever the same
     * ref is held.
     */
    public final BooleanRef alertFlag;

    public FaceCountCoroutine(CubeViewActivity activity, Map faceCounts, BooleanRef alertFlag, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.faceCounts = faceCounts;
        this.maxPerColour = 9;
        this.alertFlag = alertFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FaceCountCoroutine(activity, faceCounts, alertFlag, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((FaceCountCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CubeViewActivity act = activity;
        // Counters are only incremented here, so they must hold zero before this runs for the
        // totals to match the faces.
        for (FaceState state : act.faces) {
            // Tiles are read in the order tile1 to tile9 and boxed into a list so one loop can
            // handle all nine.
            Iterator iterator = ((Iterable) CollectionsKt.listOf(
                    new Integer[]{Integer.valueOf(state.tile1), Integer.valueOf(state.tile2), Integer.valueOf(state.tile3),
                            Integer.valueOf(state.tile4), Integer.valueOf(state.tile5), Integer.valueOf(state.tile6),
                            Integer.valueOf(state.tile7), Integer.valueOf(state.tile8), Integer.valueOf(state.tile9)})).iterator();
            while (iterator.hasNext()) {
                int colorId = ((Number) iterator.next()).intValue();
                // Ids 1 to 6 map to red, white, green, orange, yellow and blue; any other id, such
                // as 0 for an unset tile, is counted nowhere.
                if (colorId == 1) {
                    act.redCount++;
                } else if (colorId == 2) {
                    act.whiteCount++;
                } else if (colorId == 3) {
                    act.greenCount++;
                } else if (colorId == 4) {
                    act.orangeCount++;
                } else if (colorId == 5) {
                    act.yellowCount++;
                } else if (colorId == 6) {
                    act.blueCount++;
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) faceCounts.entrySet()) {
            String key = (String) entry.getKey();
            // Each value must be a KProperty0 returning a Number; it is read after the tally loop,
            // so it sees this run's totals.
            int count = ((Number) ((KProperty0) entry.getValue()).get()).intValue();
            // Example: red reaches 10 while alertFlag is true, so the dialog shows 9 and the red
            // label, the flag turns false, and a second colour at 11 in the same pass shows
            // nothing.
            if (count > maxPerColour && alertFlag.element) {
                KeyboardUtils.showInfoDialog(act, act.getString(R.string.too_many_faces, maxPerColour, key));
                alertFlag.element = false;
            }
        }
        // The text views are set from the activity fields directly rather than through faceCounts,
        // so all six are refreshed whatever the map holds.
        activity.getBinding().redCountText.setText(String.valueOf(activity.redCount));
        activity.getBinding().whiteCountText.setText(String.valueOf(activity.whiteCount));
        activity.getBinding().greenCountText.setText(String.valueOf(activity.greenCount));
        activity.getBinding().orangeCountText.setText(String.valueOf(activity.orangeCount));
        activity.getBinding().yellowCountText.setText(String.valueOf(activity.yellowCount));
        activity.getBinding().blueCountText.setText(String.valueOf(activity.blueCount));
        return Unit.INSTANCE;
    }
}
