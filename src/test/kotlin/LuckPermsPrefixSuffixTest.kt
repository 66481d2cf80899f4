package live.einfachgustaf.luckpermsprefixsuffix

import io.papermc.paper.event.player.AsyncChatEvent
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

import live.einfachgustaf.luckpermsprefixsuffix.utils.scoreboard

import net.luckperms.api.LuckPermsStandIn

import org.bukkit.Bukkit
import org.bukkit.Player
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.player.PlayerQuitEvent
import org.junit.BeforeClass

class LuckPermsPrefixSuffixTest {
    companion object {
        val steve = Player("Steve")
        val alex = Player("Alex")

        @BeforeClass @JvmStatic
        fun start() {
            File("plugins/luckpermsprefixsuffix").deleteRecursively()
            File("plugins").mkdir()
            LuckPermsStandIn.groups["admin"] = Triple(100, "[Admin] ", "!")
            LuckPermsStandIn.users[steve.uniqueId] = "admin"
            LuckPermsStandIn.users[alex.uniqueId] = "admin"
            LuckPermsStandIn.register()
            LuckPermsPrefixSuffix().apply { onLoad(); onEnable() }
        }
    }

    @Test
    fun startWritesDefaultConfig() {
        assertTrue("{prefix}{name}{suffix}" in File("plugins/luckpermsprefixsuffix/config.json").readText())
    }

    @Test
    fun joinAndQuit() {
        listOf(steve, alex, Player("Nobody")).forEach { Bukkit.callEvent(PlayerJoinEvent(it)) }
        val team = scoreboard.teams.single()
        // The expected team name 100admin is the group's weight followed by its name. Nobody has
        // no LuckPerms user, so only one team exists, and it holds only Steve and Alex.
        assertEquals(listOf("100admin", "[Admin] ", "!", setOf(steve, alex)), listOf(team.name, team.prefix, team.suffix, team.players))
        Bukkit.callEvent(PlayerQuitEvent(steve))
        assertEquals(setOf(alex), team.players)
    }

    @Test
    fun chat() {
        val console = System.out
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out))
        // Steve's message is expected to be cancelled and rebroadcast as prefix, name, suffix and
        // text, while Nobody, who has no group, keeps his chat uncancelled.
        val chats = listOf(AsyncChatEvent(steve, "hello world"), AsyncChatEvent(Player("Nobody"), "hi"))
        chats.forEach(Bukkit::callEvent)
        System.setOut(console)
        assertEquals("[Admin] Steve!: hello world\n", out.toString())
        assertEquals(listOf(true, false), chats.map { it.isCancelled })
    }
}
