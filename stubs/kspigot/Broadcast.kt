// Replacement for KSpigot's broadcast.
package net.axay.kspigot.extensions

import org.bukkit.Bukkit

fun broadcast(message: String) = Bukkit.broadcastMessage(message)
