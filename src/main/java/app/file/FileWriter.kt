/*
 * Replaces a file's whole content with serialized data, and refuses to run once the inherited
 * closed flag is set.
 */
package app.file

import okio.FileSystem
import okio.Path
import okio.buffer

class FileWriter(
    fileSystem: FileSystem,
    file: Path,
) : FileScope(fileSystem, file) {
    suspend fun writeFile(data: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        // Resizing to zero first means a shorter payload leaves no trailing bytes from the
        // previous content.
        fileSystem.openReadWrite(file).use { handle ->
            handle.resize(0L)
            handle.sink().buffer().use { sink ->
                FileStrings.write(data, sink)
                handle.flush()
            }
        }
    }
}
