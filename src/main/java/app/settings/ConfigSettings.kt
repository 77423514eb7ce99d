/*
 * Serializable settings holding one nullable refresh time that defaults to null.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSettings(
    val refreshTime: Long? = null,
){
    companion object {

    }
}
