/*
 * Serializable wrapper holding an optional om configuration that defaults to null.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbility(
    val om: ViewAbilityOmConfig? = null,
) {
    companion object
}
