// Stand-in for DataStore's OkioStorage under its R8 name u3.f: the preferences file of one store
// ([path] gives it) on [fileSystem]; read() through a read scope, write(prefs) through the write
// scope app.file.FileWriter (into a temporary file, then moved over the old one).
package u3

import okio.FileSystem
import okio.Path

class f(private val fileSystem: FileSystem, private val path: () -> Path) {
    private val file: Path by lazy { path() }

    fun read(): w3.b_2 = app.file.FileScope(fileSystem, file).let { scope -> try { scope.read() } finally { scope.close() } }

    suspend fun write(prefs: w3.b_2) {
        file.parent?.let { fileSystem.createDirectories(it) }
        val scratch = file.parent!!.resolve(file.name + ".tmp")
        val writer = app.file.FileWriter(fileSystem, scratch)
        try { writer.writeFile(prefs) } finally { writer.close() }
        fileSystem.atomicMove(scratch, file)
    }
}
