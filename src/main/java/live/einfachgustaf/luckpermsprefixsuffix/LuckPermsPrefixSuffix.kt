/*
 * Bukkit plugin entry point that loads a JSON config file, creating the file and its folder when
 * absent (default name format "{prefix}{name}{suffix}"). On startup it stores the LuckPerms API
 * and the server's main scoreboard in shared properties that every listener reads. It then touches
 * the three listener objects, whose initializers register the event handlers, so both properties
 * are set before any handler can run.
 */
package live.einfachgustaf.luckpermsprefixsuffix

import java.io.File

import live.einfachgustaf.luckpermsprefixsuffix.listener.AsyncChatListener
import live.einfachgustaf.luckpermsprefixsuffix.listener.PlayerJoinListener
import live.einfachgustaf.luckpermsprefixsuffix.listener.PlayerQuitListener
import live.einfachgustaf.luckpermsprefixsuffix.models.PluginConfig
import live.einfachgustaf.luckpermsprefixsuffix.utils.json
import live.einfachgustaf.luckpermsprefixsuffix.utils.luckPermsApi
import live.einfachgustaf.luckpermsprefixsuffix.utils.scoreboard

import net.axay.kspigot.config.kSpigotConfig
import net.axay.kspigot.main.KSpigot
import net.luckperms.api.LuckPermsProvider

import org.bukkit.Bukkit

class LuckPermsPrefixSuffix : KSpigot() {
    companion object {
        lateinit var INSTANCE: LuckPermsPrefixSuffix
        val config: PluginConfig by kSpigotConfig(
            createFile(File("./plugins/luckpermsprefixsuffix/config.json")),
            json,
            default = { PluginConfig("{prefix}{name}{suffix}", true, true) }
        )

        /**
         * Only one folder level is created via mkdir, and the same file is returned so the call
         * can sit inline in the config delegate.
         */
        private fun createFile(file: File): File {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdir()
            }
            if (!file.exists()) {
                file.createNewFile()
            }

            return file
        }
    }

    override fun load() {
        // Set in load, which runs before startup, so INSTANCE is usable by then.
        INSTANCE = this
    }

    override fun startup() {
        luckPermsApi = LuckPermsProvider.get()
        scoreboard = Bukkit.getScoreboardManager().mainScoreboard

        // Touching the listener objects runs their initializers, which register the listeners
        PlayerJoinListener
        PlayerQuitListener
        AsyncChatListener
    }

    override fun shutdown() {
    }
}
