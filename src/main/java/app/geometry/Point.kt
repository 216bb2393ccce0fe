/*
 * Mutable 2D point; plus returns a new point, leaving both operands unchanged.
 */
package app.geometry

data class Point(var x: Float = 0f, var y: Float = 0f) {
    operator fun plus(other: Point) =
        Point(x + other.x, y + other.y)
}
