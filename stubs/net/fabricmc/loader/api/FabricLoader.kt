// Stand-in for Fabric Loader: config/ in the working folder, and the entrypoints in fabric.mod.json.
package net.fabricmc.loader.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path

class FabricLoader private constructor() {
  val configDir: Path = Files.createDirectories(Path.of("config"))
  internal val metadata: JsonObject = FabricLoader::class.java.classLoader.getResourceAsStream("fabric.mod.json")!!
    .reader().use { JsonParser.parseReader(it).asJsonObject }

  fun <T> getEntrypoints(key: String, type: Class<T>): List<T> =
    metadata.getAsJsonObject("entrypoints").getAsJsonArray(key)?.map {
      // Entries are read only as class names; Fabric Loader also accepts Class::member references.
      type.cast(Class.forName(it.asString).getDeclaredConstructor().newInstance())
    } ?: listOf()

  companion object {
    private val instance = FabricLoader()
    fun getInstance() = instance
  }
}
