/*
 * A single-method callback; each implementer defines what complete does.
 */
package completion;

/** Told when a flip timer's countdown reaches zero. */
public interface CompletionTarget {
    void complete();
}
