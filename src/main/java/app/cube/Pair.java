package app.cube;

/**
 * A simple Pair container that stores two linked values.
 */
public final class Pair {

    /**
     * The first element of this pair.
     */
    public final Object first;

    /**
     * The second element of this pair.
     */
    public final Object second;

    /**
     * Creates a pair with the given values.
     *
     * @param first the first element
     * @param second the second element
     */
    public Pair(Integer first, Object second) {
        // first is always an Integer. Callers cast second to Integer or Boolean, depending on the
        // list.
        this.first = first;
        this.second = second;
    }
}
