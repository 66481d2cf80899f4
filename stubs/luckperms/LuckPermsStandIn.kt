// Stand-in for the LuckPerms plug-in: answers from the groups and users given to it.
package net.luckperms.api

import java.lang.reflect.Proxy
import java.util.OptionalInt
import java.util.UUID

object LuckPermsStandIn {
    // Name to weight, prefix and suffix
    val groups = mutableMapOf<String, Triple<Int, String, String>>()
    val users = mutableMapOf<UUID, String>()

    fun register() = LuckPermsProvider.register(answer(LuckPerms::class.java, null) as LuckPerms)

    // Each proxy knows the group of the user or group it stands for
    private fun answer(type: Class<*>, group: String?): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        when (method.name) {
            "getUser" -> users[args[0] as UUID]?.let { answer(method.returnType, it) }
            "getGroup" -> if (args[0] in groups) answer(method.returnType, args[0] as String) else null
            "getPrimaryGroup" -> group
            "getWeight" -> OptionalInt.of(groups[group]!!.first)
            "getPrefix" -> groups[group]?.second
            "getSuffix" -> groups[group]?.third
            else -> answer(method.returnType, group)
        }
    }
}
