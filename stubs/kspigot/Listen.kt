// Replacement for KSpigot's listen.
package net.axay.kspigot.event

import org.bukkit.Bukkit

/**
 * Takes no priority and returns no listener, unlike KSpigot's listen.
 */
inline fun <reified T> listen(crossinline onEvent: (T) -> Unit) {
    Bukkit.getPluginManager().registerEvent { if (it is T) onEvent(it) }
}
