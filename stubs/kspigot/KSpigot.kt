// Replacement for KSpigot's plug-in base class.
package net.axay.kspigot.main

import org.bukkit.plugin.java.JavaPlugin

/**
 * Only forwards onLoad, onEnable and onDisable to load, startup and shutdown, unlike KSpigot,
 * which also does its own setup around them.
 */
abstract class KSpigot : JavaPlugin() {
    open fun load() {}
    open fun startup() {}
    open fun shutdown() {}

    override fun onLoad() = load()
    override fun onEnable() = startup()
    override fun onDisable() = shutdown()
}
