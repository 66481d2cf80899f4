// Stand-in for the Paper server's plug-in base class.
package org.bukkit.plugin.java

open class JavaPlugin {
    open fun onLoad() {}
    open fun onEnable() {}
    open fun onDisable() {}
}
