// Stand-in for the Paper server's chat event.
package io.papermc.paper.event.player

import net.kyori.adventure.chat.SignedMessage

import org.bukkit.Player

class AsyncChatEvent(val player: Player, private val message: String) {
    var isCancelled = false

    fun signedMessage() = SignedMessage.system(message, null)
}
