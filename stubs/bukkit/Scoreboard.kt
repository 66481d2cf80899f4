// Stand-in for the Paper server's scoreboard and its teams.
package org.bukkit.scoreboard

import net.kyori.adventure.text.Component
import net.kyori.adventure.text.TextComponent

import org.bukkit.Player

class Scoreboard {
    val teams = mutableListOf<Team>()

    fun getTeam(name: String) = teams.find { it.name == name }
    fun registerNewTeam(name: String) = Team(name).also { teams += it }
}

class Team(val name: String) {
    val players = mutableSetOf<Player>()
    var prefix = ""
    var suffix = ""

    /**
     * Keeps only a TextComponent's plain content, unlike Paper's Team, which stores the whole
     * Component.
     */
    fun prefix(text: Component) { prefix = (text as TextComponent).content() }
    fun suffix(text: Component) { suffix = (text as TextComponent).content() }
    fun addPlayer(player: Player) = players.add(player)
    fun removePlayer(player: Player) = players.remove(player)
    fun hasPlayer(player: Player) = player in players
}
