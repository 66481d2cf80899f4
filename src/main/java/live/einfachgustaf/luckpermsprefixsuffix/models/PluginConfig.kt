/*
 * Serializable settings record: a name format string plus chat and tablist switches.
 */
package live.einfachgustaf.luckpermsprefixsuffix.models

import kotlinx.serialization.Serializable

@Serializable
data class PluginConfig(val nameFormat: String, val chat: Boolean, val tablist: Boolean)
