/*
 * Mutable feature entry with a name plus Int icon and background values, and @Keep protects it
 * from code shrinking.
 */
package com.galbetra.presentation.dataModels

import androidx.annotation.Keep

@Keep
data class FeatureDataClass(
    var name: String, var icon: Int, var background: Int
) {
    /**
     * Prints all three properties in constructor order.
     */
    override fun toString(): String {
        return "FeatureDataClass(" +
            "name=$name, " +
            "icon=$icon, " +
            "background=$background" +
            ")"
    }
}
