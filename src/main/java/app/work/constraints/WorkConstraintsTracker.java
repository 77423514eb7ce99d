/*
 * Guards seven constraint controllers over four system-state trackers with one lock. replaceAll
 * detaches each controller, gives it the new work spec ids, then makes this tracker its listener
 * and replays its current value through onStateChanged. isConstrained checks one work spec id
 * against the controllers, and reset clears their ids and removes them from their trackers. All
 * three methods hold the same lock, so they never interleave.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;

import config.WorkManagerConfig;

import controllers.ConstraintController;
import controllers.GenericConstraintController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.WorkConstraintsController;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTrackerHolder;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;

public final class WorkConstraintsTracker implements WorkConstraintsController {
  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
  public final ConstraintsCallback callback;
  /**
   * networkStateTracker feeds four of the seven, so one network change can affect several
   * controllers.
   */
  public final ConstraintController[] controllers;
  public final Object lock;

  public WorkConstraintsTracker(Context context, WorkManagerConfig workManagerConfig, ConstraintsCallback constraintsCallback) {
    Context appContext = context.getApplicationContext();
    this.callback = constraintsCallback;
    BatteryChargingTracker batteryChargingTracker = (BatteryChargingTracker) ConstraintTrackerHolder.getInstance(appContext, workManagerConfig).batteryChargingTracker;
    BatteryNotLowTracker batteryNotLowTracker = (BatteryNotLowTracker) ConstraintTrackerHolder.getInstance(appContext, workManagerConfig).batteryNotLowTracker;
    StorageNotLowTracker storageNotLowTracker = (StorageNotLowTracker) ConstraintTrackerHolder.getInstance(appContext, workManagerConfig).storageNotLowTracker;
    NetworkStateTracker networkStateTracker = (NetworkStateTracker) ConstraintTrackerHolder.getInstance(appContext, workManagerConfig).networkStateTracker;
    
    this.controllers = new ConstraintController[] {
      new GenericConstraintController(batteryChargingTracker, 0),
      new GenericConstraintController(batteryNotLowTracker, 1),
      new GenericConstraintController(storageNotLowTracker, 4),
      new GenericConstraintController(networkStateTracker, 2),
      new GenericConstraintController(networkStateTracker, 3),
      new NetworkNotRoamingController(networkStateTracker),
      new NetworkMeteredController(networkStateTracker)
    };
    this.lock = new Object();
  }

  // Returns false as soon as a controller reports the given work as constrained, true otherwise.
  public final boolean isConstrained(String workSpecId) {
    synchronized (this.lock) {
      for (ConstraintController controller : this.controllers) {
        Object currentValue = controller.currentValue;
        // A controller counts only with a non-null value that passes isValid and with this id in
        // its list; one with no value yet never matches. The first match logs its class name and
        // returns false.
        if (currentValue != null && controller.isValid(currentValue) && controller.workSpecIds.contains(workSpecId)) {
          Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
          return false;
        }
      }
    }
    return true;
  }

  public final void replaceAll(Iterable newConstraintIds) {
    synchronized (this.lock) {
      ConstraintController[] controllers;
      for (ConstraintController controller : this.controllers) {
        // First pass: each controller with a listener loses it and gets onStateChanged with a null
        // listener and its current value, before its ids change.
        if (controller.listener != null) {
          controller.listener = null;
          controller.onStateChanged(null, controller.currentValue);
        }
      }
      // Second pass: every controller receives the same ids.
      for (ConstraintController controller : this.controllers) {
        controller.replace(newConstraintIds);
      }
      controllers = this.controllers;
      // Third pass: after the first pass no listener equals this, so every controller is
      // reattached and its current value replayed without waiting for a change.
      for (ConstraintController controller : controllers) {
        if (controller.listener != this) {
          controller.listener = this;
          controller.onStateChanged(this, controller.currentValue);
        }
      }
    }
  }

  public final void reset() {
    synchronized (this.lock) {
      for (ConstraintController controller : this.controllers) {
        ArrayList workSpecIds = controller.workSpecIds;
        // Controllers with no ids are skipped, so removeListener is called only for those that had
        // some.
        if (!workSpecIds.isEmpty()) {
          workSpecIds.clear();
          controller.tracker.removeListener(controller);
        }
      }
    }
  }
}
