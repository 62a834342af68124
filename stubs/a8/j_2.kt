// Stand-in for Coil's disk cache constructor under its R8 name a8.j_2(maxSize, fileSystem,
// directory, dispatcher), handing on to Coil 3's DiskCache.Builder.
package a8

import coil3.disk.DiskCache
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

fun j_2(maxSize: Long, fileSystem: FileSystem, directory: Path, dispatcher: CoroutineDispatcher): DiskCache =
    DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).cleanupDispatcher(dispatcher).build()
