/*
 * Puts each joining player on a team of the shared main scoreboard named after their primary
 * group's weight and name. The team is created on the first join for that group, using the joining
 * player's prefix and suffix. Later joiners reuse it unchanged, so the team's prefix and suffix
 * come from whoever created it.
 */
package live.einfachgustaf.luckpermsprefixsuffix.listener

import live.einfachgustaf.luckpermsprefixsuffix.utils.luckPermsApi
import live.einfachgustaf.luckpermsprefixsuffix.utils.scoreboard

import net.axay.kspigot.event.listen
import net.kyori.adventure.text.Component

import org.bukkit.event.player.PlayerJoinEvent

object PlayerJoinListener {
    init {
        listen<PlayerJoinEvent> { event ->
            val player = event.player
            val highestGroup = luckPermsApi.userManager.getUser(player.uniqueId)?.primaryGroup ?: return@listen
            val group = luckPermsApi.groupManager.getGroup(highestGroup)
            val prefix = (luckPermsApi.userManager.getUser(player.uniqueId) ?: return@listen).cachedData.metaData.prefix
            val suffix = (luckPermsApi.userManager.getUser(player.uniqueId) ?: return@listen).cachedData.metaData.suffix
            // Weight 100 and group "admin" give the team name "100admin".
            val teamName = "${(group ?: return@listen).weight.asInt}$highestGroup"

            if (scoreboard.getTeam(teamName) == null) {
                scoreboard.registerNewTeam(teamName)
                scoreboard.getTeam(teamName)!!.prefix(Component.text(prefix ?: ""))
                scoreboard.getTeam(teamName)!!.suffix(Component.text(suffix ?: ""))
            }

            // The player must see the shared scoreboard, or the team prefix and suffix would not
            // show for them.
            player.scoreboard = scoreboard
            scoreboard.getTeam(teamName)!!.addPlayer(player)
        }
    }
}
