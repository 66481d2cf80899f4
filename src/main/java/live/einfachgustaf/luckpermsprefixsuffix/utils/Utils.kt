/*
 * Shared globals: a pretty-printing Json and two lateinit handles, which must be set before any
 * read.
 */
package live.einfachgustaf.luckpermsprefixsuffix.utils

import kotlinx.serialization.json.Json

import net.luckperms.api.LuckPerms

import org.bukkit.scoreboard.Scoreboard

val json = Json { prettyPrint = true }

lateinit var luckPermsApi: LuckPerms
lateinit var scoreboard: Scoreboard
