/*
 * Mutable cube entry pairing an Int image with a name.
 */
package com.galbetra.presentation.dataModels

import androidx.annotation.Keep

@Keep
data class PlayCubeDataClass(var img: Int, var name: String) {
    /**
     * Lists img before name, matching constructor order.
     */
    override fun toString(): String {
        return "PlayCubeDataClass(" +
            "img=$img, " +
            "name=$name" +
            ")"
    }
}
