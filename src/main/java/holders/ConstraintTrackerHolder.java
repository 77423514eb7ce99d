/*
 * Plain mutable holder with public Object fields; readers cast them back to their view types, and
 * any field not yet set is null.
 */
package holders;

/**
 * The success screen's views, by position: first the banner container, second the close button,
 * third the shimmer, fourth the action text; and the image.
 */
public final class ConstraintTrackerHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** The success image, shown after 3 s. */
    public Object image;
}
