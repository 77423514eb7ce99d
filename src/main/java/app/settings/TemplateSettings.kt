/*
 * Serializable settings with two optional mutable maps from string keys to plain or cacheable
 * replacements.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class TemplateSettings(
    val normalReplacements: MutableMap<String, String>? = null,
    val cacheableReplacements: MutableMap<String, CacheableReplacement>? = null,
){
    companion object {
    }
}
