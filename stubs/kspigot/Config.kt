// Replacement for KSpigot's kSpigotConfig.
package net.axay.kspigot.config

import java.io.File
import kotlin.properties.ReadOnlyProperty

import kotlinx.serialization.json.Json

inline fun <reified T> kSpigotConfig(file: File, json: Json, default: () -> T): ReadOnlyProperty<Any?, T> {
    val text = file.readText()
    // A blank file is a new one: it gets the default.
    val value = if (text.isBlank()) default().also { file.writeText(json.encodeToString(it)) } else json.decodeFromString<T>(text)
    return ReadOnlyProperty { _, _ -> value }
}
