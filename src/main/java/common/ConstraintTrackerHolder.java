/*
 * Bundles four references as untyped Object fields that are set once. Users must cast each field
 * back, and nothing here checks their types or null.
 */
package common;

/**
 * What the rewarded-ad callbacks need from the dialog that waits for the ad: the dialog to close,
 * the context and activity for messages and showing, and the action to run once the ad is closed.
 */
public final class ConstraintTrackerHolder {
    public final Object dialog;
    public final Object context;
    public final Object activity;
    public final Object onAdClosed;

    public ConstraintTrackerHolder(Object dialog, Object context, Object activity, Object onAdClosed) {
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
        this.onAdClosed = onAdClosed;
    }
}
