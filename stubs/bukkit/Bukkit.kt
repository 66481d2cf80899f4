// Stand-in for the Paper server: its console plays joins, chats and quits.
package org.bukkit

import io.papermc.paper.event.player.AsyncChatEvent
import java.io.File
import java.util.UUID

import net.luckperms.api.LuckPermsStandIn

import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.player.PlayerQuitEvent
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scoreboard.Scoreboard

object Bukkit {
    private val handlers = mutableListOf<(Any) -> Unit>()

    fun getPluginManager() = this
    fun registerEvent(handler: (Any) -> Unit) { handlers += handler }
    /**
     * Calls every handler with every event in registration order, with no priorities or
     * cancellation filtering, unlike Bukkit's plugin manager.
     */
    fun callEvent(event: Any) = handlers.forEach { it(event) }
    fun getScoreboardManager() = ScoreboardManager
    /**
     * Only prints to standard output here, while Bukkit's broadcastMessage also sends the message
     * to online players.
     */
    fun broadcastMessage(message: String) = println(message)
}

object ScoreboardManager {
    val mainScoreboard = Scoreboard()
}

data class Player(val name: String) {
    val uniqueId: UUID = UUID.nameUUIDFromBytes(name.toByteArray())
    var scoreboard: Scoreboard? = null
}

fun main() {
    File("plugins").mkdir()
    val main = Bukkit::class.java.getResource("/plugin.yml")!!.readText().substringAfter("main: ").substringBefore("\n")
    val plugin = Class.forName(main).getDeclaredConstructor().newInstance() as JavaPlugin
    LuckPermsStandIn.register()
    plugin.onLoad()
    plugin.onEnable()
    generateSequence(::readLine).forEach { line ->
        val (command, name, rest) = line.split(" ", limit = 3) + "" + ""
        val player = Player(name)
        when (command) {
            "group" -> {
                val (weight, text) = rest.split(" ", limit = 2)
                val (prefix, suffix) = text.split("|")
                LuckPermsStandIn.groups[name] = Triple(weight.toInt(), prefix, suffix)
            }
            "join" -> {
                if (rest != "") LuckPermsStandIn.users[player.uniqueId] = rest
                Bukkit.callEvent(PlayerJoinEvent(player))
            }
            "chat" -> AsyncChatEvent(player, rest).let {
                Bukkit.callEvent(it)
                if (!it.isCancelled) println("<$name> $rest")
            }
            "quit" -> Bukkit.callEvent(PlayerQuitEvent(player))
        }
        println(ScoreboardManager.mainScoreboard.teams.joinToString { "${it.name} [${it.prefix}|${it.suffix}] ${it.players.map(Player::name)}" })
    }
    plugin.onDisable()
}
