// Stand-ins for DataStore's okio storage pieces under invented names in app.file: FileScope (the
// read scope over one file: its file system, its path and whether it is closed; read() gives the
// preferences the file holds, empty when there is no file) and FileStrings (the preferences
// serializer: one JSON object, each key holding its type and value; the write scope FileWriter
// writes through it).
package app.file

import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

open class FileScope(@JvmField val fileSystem: FileSystem, @JvmField val file: Path) {
    @JvmField val closed = AtomicBoolean(false)

    fun read(): w3.b_2 {
        check(!closed.get()) { "This scope has already been closed." }
        if (!fileSystem.exists(file)) return w3.b_2()
        return fileSystem.source(file).buffer().use { FileStrings.read(it) }
    }

    fun close() { closed.set(true) }
}

object FileStrings {
    @JvmStatic
    fun write(data: Any?, sink: BufferedSink) {
        val prefs = data as w3.b_2
        val json = JSONObject()
        for ((key, value) in prefs.a) {
            val (type, encoded) = when (value) {
                is Boolean -> "b" to value
                is Int -> "i" to value
                is Long -> "l" to value
                is Float -> "f" to value.toDouble()
                is Double -> "d" to value
                is String -> "s" to value
                is Set<*> -> "S" to JSONArray(value.map { it as String })
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value?.javaClass?.name}")
            }
            json.put(key.a, JSONObject().put("t", type).put("v", encoded))
        }
        sink.writeUtf8(json.toString())
    }

    @JvmStatic
    fun read(source: BufferedSource): w3.b_2 {
        val text = source.readUtf8()
        val prefs = w3.b_2()
        if (text.isBlank()) return prefs
        val json = try { JSONObject(text) } catch (e: org.json.JSONException) { throw java.io.IOException("Unable to parse preferences.", e) }
        for (name in json.keys()) {
            val entry = json.getJSONObject(name)
            prefs.a[w3.d_2(name)] = when (entry.getString("t")) {
                "b" -> entry.getBoolean("v")
                "i" -> entry.getInt("v")
                "l" -> entry.getLong("v")
                "f" -> entry.getDouble("v").toFloat()
                "d" -> entry.getDouble("v")
                "S" -> entry.getJSONArray("v").let { a -> (0 until a.length()).map { a.getString(it) }.toSet() }
                else -> entry.getString("v")
            }
        }
        return prefs
    }
}
