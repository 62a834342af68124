/*
 * Produces an image cache object for the application, picked by kind. Kind 0 goes through a
 * builder seeded with the application context. Any other value assembles a cache from a file
 * system, a dispatcher, a directory and a byte limit. The result comes back as Any?, so callers
 * must cast it to the type they expect.
 */
package app.support2

import android.content.Context
import android.os.StatFs
import com.dorletia.madaflixapp.ZentetiaApplication

/**
 * Fournit le cache mémoire des images ([kind] 0) ou leur cache disque.
 */
class ImageCacheFactory(
    val application: ZentetiaApplication,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The application itself is the Context here, so the cache depends on the process-wide
        // context rather than on any screen.
        val context: Context = application
        return when (kind) {
            0 -> {
                val builder = g8.a_2(context)
                builder.b = 0.2
                builder.a()
            }
            else -> {
                val fileSystem = of.o_2.a
                val dispatcher = pe.j0_2.c
                // The cache folder is zentetia_image_cache under the app's cache directory, which
                // Android may clear when storage runs low.
                val cacheDir = ha.b0_2.l(context.cacheDir.resolve("zentetia_image_cache"))
                var maxSizeBytes: Long
                // Le pourcentage est nul : la taille fixe de la branche else s'applique toujours.
                if (0.0 > 0.0) {
                    maxSizeBytes = 10485760L
                    try {
                        val directory = cacheDir.toFile()
                        directory.mkdir()
                        val fs = StatFs(directory.absolutePath)
                        maxSizeBytes = (0.0 * fs.blockCountLong * fs.blockSizeLong).toLong()
                            .coerceIn(10485760L, 262144000L)
                    } catch (_: Exception) {
                    }
                } else {
                    // 314572800 bytes is 300 × 1024 × 1024, so the limit is 300 MiB.
                    maxSizeBytes = 314572800L
                }
                a8.j_2(maxSizeBytes, fileSystem, cacheDir, dispatcher)
            }
        }
    }
}
