/*
 * Joins the start text, step, separator, duration and end text in that order, with no escaping.
 */
package app.cube.util

/**
 * Builds a web cube camera call such as "cube.animateCamera(3,1200);".
 */
object CameraScriptBuilder {
    fun build(step: Int, duration: Int, start: String, separator: String, end: String): String =
        start + step + separator + duration + end
}
