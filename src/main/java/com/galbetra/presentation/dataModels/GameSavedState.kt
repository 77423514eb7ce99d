/*
 * Mutable saved-game holder. size defaults to 0 and parts to an empty Vector of Cubie, but the
 * Pair moves must always be passed in.
 */
package com.galbetra.presentation.dataModels

import androidx.annotation.Keep
import app.cube.Cubie
import app.cube.Pair
import java.util.Vector

@Keep
data class GameSavedState(
    var size: Int = 0,
    var parts: Vector<Cubie> = Vector(),
    var moves: Vector<Pair>
) {
    /**
     * Each Vector prints through its own toString, which lists every element.
     */
    override fun toString(): String {
        return "GameSavedState(" +
            "size=$size, " +
            "parts=$parts, " +
            "moves=$moves" +
            ")"
    }
}
