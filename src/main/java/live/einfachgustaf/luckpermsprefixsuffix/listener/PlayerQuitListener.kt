/*
 * On quit, removes the player from every team on the shared scoreboard; the teams stay registered
 * so later joins reuse them.
 */
package live.einfachgustaf.luckpermsprefixsuffix.listener

import live.einfachgustaf.luckpermsprefixsuffix.utils.scoreboard

import net.axay.kspigot.event.listen

import org.bukkit.event.player.PlayerQuitEvent

object PlayerQuitListener {
    init {
        listen<PlayerQuitEvent> { event ->
            val player = event.player

            scoreboard.teams.forEach {
                if (it.hasPlayer(player)) it.removePlayer(player)
            }
        }
    }
}
