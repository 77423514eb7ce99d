/*
 * Serializable cache settings: a nullable flag, disk size and disk percentage.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class CleverCache(
    val enabled: Boolean? = false,
    val diskSize: Long? = 1000,
    val diskPercentage: Int? = 3
) {
    companion object
}
