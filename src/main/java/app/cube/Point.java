/*
 * Mutable 2D float point; both constructors leave x and y zero.
 */
package app.cube;

public final class Point {

    public float x;
    public float y;

    public Point() {}

    public Point(int value) {}
}
