/*
 * Receives the work specs whose constraints are all met, or not.
 */
package app.work.constraints;

import java.util.List;

public interface ConstraintsCallback {
  void onAllConstraintsMet(List workSpecs);

  void onAllConstraintsNotMet(List workSpecs);
}
