/*
 * Coroutine body that turns the scanner activity's colorCounts grid into the nine sticker colours
 * of the current face. It flattens the grid row by row and stores the transposed order in the
 * shared static scanResults list. Then, for stickers 1 to 9, it maps each entry through
 * ColorLookup.indexTable, adds one, and writes the result to the static selectedColor just before
 * calling setStickerColor for that sticker.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import java.util.ArrayList;

import colors.ColorLookup;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScannerColorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScannerActivity activity;

   public ScannerColorLoader(ScannerActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ScannerColorLoader(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      return ((ScannerColorLoader)this.create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ScannerActivity activity = this.activity;
      ResultKt.throwOnFailure(result);

      try {
         ArrayList currentScanResult = new ArrayList<>();
         // Expected to hold nine values in three rows of three; with fewer, a get below throws and
         // the catch ends the work early.
         int[][] grid = activity.colorCounts;
         int length = grid.length;

         for(int row = 0; row < length; ++row) {
            for (int col : grid[row]) {
               System.out.println(col);
               currentScanResult.add(Integer.valueOf(col));
            }
         }

         ArrayList scanResults = ScannerActivity.scanResults;
         // Refilled with this frame's nine entries, so the set calls below do not throw and the
         // list does not grow from frame to frame.
         scanResults.clear();
         scanResults.addAll(currentScanResult);
         // Transpose the 3x3 grid.
         scanResults.set(0, currentScanResult.get(0));
         // Example: row-major [a,b,c,d,e,f,g,h,i] becomes [a,d,g,b,e,h,c,f,i].
         scanResults.set(1, currentScanResult.get(3));
         scanResults.set(2, currentScanResult.get(6));
         scanResults.set(3, currentScanResult.get(1));
         scanResults.set(4, currentScanResult.get(4));
         scanResults.set(5, currentScanResult.get(7));
         scanResults.set(6, currentScanResult.get(2));
         scanResults.set(7, currentScanResult.get(5));
         scanResults.set(8, currentScanResult.get(8));

         // Stickers are numbered 1 to 9 and read from index i - 1.
         for(int i = 1; i < 10; ++i) {
            Object colorIndex = ScannerActivity.scanResults.get(i - 1);
            ScannerActivity.selectedColor = ((Number) ColorLookup.indexTable.get(((Number) colorIndex).intValue())).intValue() + 1;
            ScannerActivity.setStickerColor(activity, i);
         }
      } catch (Exception e) {
      }

      // Unit is returned even after a swallowed failure, so stickers set before it stay as they
      // were and the caller is not told.
      return Unit.INSTANCE;
   }
}
