/*
 * Replaces normal chat with a line built from the configured name format, filled with the sender's
 * LuckPerms prefix and suffix, and broadcast to everyone. If the user or their primary group
 * cannot be resolved, the handler returns early and the event proceeds uncancelled.
 */
package live.einfachgustaf.luckpermsprefixsuffix.listener

import io.papermc.paper.event.player.AsyncChatEvent

import live.einfachgustaf.luckpermsprefixsuffix.LuckPermsPrefixSuffix
import live.einfachgustaf.luckpermsprefixsuffix.utils.luckPermsApi

import net.axay.kspigot.event.listen
import net.axay.kspigot.extensions.broadcast

object AsyncChatListener {
    init {
        listen<AsyncChatEvent> { event ->
            val player = event.player
            val highestGroup = luckPermsApi.userManager.getUser(player.uniqueId)?.primaryGroup ?: return@listen
            val group = luckPermsApi.groupManager.getGroup(highestGroup)
            val prefix = (luckPermsApi.userManager.getUser(player.uniqueId) ?: return@listen).cachedData.metaData.prefix
            val suffix = (luckPermsApi.userManager.getUser(player.uniqueId) ?: return@listen).cachedData.metaData.suffix
            val teamName = "${(group ?: return@listen).weight.asInt}$highestGroup"

            // With format "{prefix}{name}{suffix}", prefix "[A] ", no suffix, player Steve and
            // message "hi", this broadcasts "[A] Steve: hi".
            broadcast(LuckPermsPrefixSuffix.config.nameFormat.replace("{name}", player.name).replace("{prefix}", prefix ?: "").replace("{suffix}", suffix ?: "") + ": " + event.signedMessage().message())
            // Cancelling stops the server's own chat output, so the message appears only once.
            event.isCancelled = true
        }
    }
}
