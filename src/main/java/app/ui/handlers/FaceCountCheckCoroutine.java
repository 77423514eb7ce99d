/*
 * Coroutine body that tallies the sticker values of every scanned face into the scanner activity's
 * six counters. It shows a single warning dialog when an entry in the supplied counts map is above
 * nine, then writes the six counters to their labels. The counters are only incremented here, so
 * clearing them between runs is left to the caller. The warning check reads the supplied map, not
 * the counters filled just before it. It touches views directly, so it has to run on the main
 * thread.
 */
package app.ui.handlers;

import com.galbetra.R;
import com.galbetra.presentation.ui.ScannerActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.cube.util.KeyboardUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import model.FaceState;

public final class FaceCountCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScannerActivity activity;
   public final int maxPerColour;
   public final Map counts;
   /**
    * Shared flag: the dialog is shown only while it is true, and it is set to false after showing,
    * so later runs stay silent until something sets it again.
    */
   public final Ref.BooleanRef warningShown;

   public FaceCountCheckCoroutine(Map counts, ScannerActivity activity, Ref.BooleanRef warningShown, Continuation continuation) {
      super(2, continuation);
      this.counts = counts;
      this.activity = activity;
      this.maxPerColour = 9;
      this.warningShown = warningShown;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FaceCountCheckCoroutine(this.counts, this.activity, this.warningShown, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      // Makes a fresh instance through create and runs its body at once with Unit as the resumed
      // value; the body never suspends, so all work finishes in this call.
      return ((FaceCountCheckCoroutine)this.create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ScannerActivity activity = this.activity;
      // Count how often each color value 1..6 appears on the scanned faces.
      Iterator iterator = ScannerActivity.faceStates.iterator();
      while (iterator.hasNext()) {
         FaceState face = (FaceState) iterator.next();
         // Boxed copy of the nine tiles so they can be walked as a list; a value outside 1..6
         // matches no case and is not counted.
         Integer[] stickers = new Integer[9];
         stickers[0] = Integer.valueOf(face.tile1);
         stickers[1] = Integer.valueOf(face.tile2);
         stickers[2] = Integer.valueOf(face.tile3);
         stickers[3] = Integer.valueOf(face.tile4);
         stickers[4] = Integer.valueOf(face.tile5);
         stickers[5] = Integer.valueOf(face.tile6);
         stickers[6] = Integer.valueOf(face.tile7);
         stickers[7] = Integer.valueOf(face.tile8);
         stickers[8] = Integer.valueOf(face.tile9);
         for (Object color : ArraysKt.asList(stickers)) {
            switch (((Number) color).intValue()) {
               case 1:
                  activity.redCount++;
                  break;
               case 2:
                  activity.whiteCount++;
                  break;
               case 3:
                  activity.greenCount++;
                  break;
               case 4:
                  activity.orangeCount++;
                  break;
               case 5:
                  activity.yellowCount++;
                  break;
               case 6:
                  activity.blueCount++;
                  break;
            }
         }
      }

      // Warn once when a color is seen more often than a face has stickers.
      for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
         String key = (String) entry.getKey();
         // Every value in counts must be a CubeViewCounterRef whose get() returns a Number.
         int count = ((Number) ((CubeViewCounterRef) entry.getValue()).get()).intValue();
         int expected = this.maxPerColour;
         // Example: a count of 10 against the limit of 9 shows the dialog if the flag is still
         // set; a count of exactly 9 passes.
         if (count > expected) {
            Ref.BooleanRef warningShown = this.warningShown;
            if (warningShown.element) {
               KeyboardUtils.showInfoDialog(activity, activity.getString(R.string.too_many_faces, expected, key));
               warningShown.element = false;
            }
         }
      }

      // Label n shows the counter incremented for sticker value n, so this order must match the
      // switch cases above.
      activity.getBinding().color1CountText.setText(String.valueOf(activity.redCount));
      activity.getBinding().color2CountText.setText(String.valueOf(activity.whiteCount));
      activity.getBinding().color3CountText.setText(String.valueOf(activity.greenCount));
      activity.getBinding().color4CountText.setText(String.valueOf(activity.orangeCount));
      activity.getBinding().color5CountText.setText(String.valueOf(activity.yellowCount));
      activity.getBinding().color6CountText.setText(String.valueOf(activity.blueCount));
      return Unit.INSTANCE;
   }
}
