/*
 * Immutable language entry pairing a name with an Int avatar, kept by @Keep.
 */
package com.galbetra.presentation.dataModels

import androidx.annotation.Keep

@Keep
data class LanguageDataClass (
    val name: String,
    val avatar: Int,
) {
    /**
     * Prints name, then avatar.
     */
    override fun toString(): String {
        return "LanguageDataClass(" +
            "name=$name, " +
            "avatar=$avatar" +
            ")"
    }
}
