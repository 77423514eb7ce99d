/*
 * Immutable instructions-carousel entry with a position label and a title. It also has three
 * optional Int images that default to null when a page lacks them.
 */
package com.galbetra.presentation.dataModels

import androidx.annotation.Keep

@Keep
data class InstructionsCarouselDataClass (
    val positionNumber: String,
    val title: String,
    val cubeImage: Int? = null,
    val multipleCubesImage: Int? = null,
    val selectColorsImage: Int? = null
) {
    /**
     * A missing image prints as the text null, so every field still appears in the output.
     */
    override fun toString(): String {
        return "InstructionsCarouselDataClass(" +
            "positionNumber=$positionNumber, " +
            "title=$title, " +
            "cubeImage=$cubeImage, " +
            "multipleCubesImage=$multipleCubesImage, " +
            "selectColorsImage=$selectColorsImage" +
            ")"
    }
}
