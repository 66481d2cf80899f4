// Stand-in for the Paper server's join and quit events.
package org.bukkit.event.player

import org.bukkit.Player

class PlayerJoinEvent(val player: Player)
class PlayerQuitEvent(val player: Player)
