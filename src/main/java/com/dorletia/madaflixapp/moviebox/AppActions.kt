/*
 * Turns an integer action id into one zero-argument action, so a caller can hold a Function0 and
 * run the chosen step later through invoke. Ids 0 and 1 return objects built from the application
 * context or from an image cache directory with a size cap. Ids 2 to 7 call AppUiHelpers.open or
 * show a French toast, and id 8 or any unknown id returns the cache directory after creating it.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.os.StatFs
import android.widget.Toast
import app.download2.DownloadHelper
import app.ui2.AppUiHelpers
import kotlinx.coroutines.Dispatchers

class AppActions(
    private val context: Context,
    private val actionId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> g8.a_2(context.applicationContext).apply { b = 0.06 }.a()
            1 -> {
                val fileSystem = of.o_2.a
                val dispatcher = Dispatchers.IO
                val directory = ha.b0_2.l(context.cacheDir.resolve("moviebox_image_cache"))
                var maxSize: Long
                // The size percentage is zero, so the fixed size is always used.
                if (0.0 > 0.0) {
                    maxSize = 10485760L
                    try {
                        val directoryFile = directory.toFile()
                        directoryFile.mkdir()
                        val stats = StatFs(directoryFile.absolutePath)
                        maxSize = (0.0 * stats.blockCountLong * stats.blockSizeLong).toLong()
                            .coerceIn(10485760L, 262144000L)
                    } catch (e: Exception) {
                    }
                } else {
                    // 167772160 is 160 × 1024 × 1024, and it is the only cap that reaches a8.j_2.
                    maxSize = 167772160L
                }
                a8.j_2(maxSize, fileSystem, directory, dispatcher)
            }

            2 -> {
                AppUiHelpers.open(context)
            }

            3 ->
                Toast.makeText(context, "Ouvrez l’application Fichiers > Download > Zentetia, ou Zentetia > Téléchargés.", Toast.LENGTH_LONG).show()

            4 -> {
                // Unlike ids 2, 5 and 6, this id clears the shared currentItemState before making
                // the same open call.
                DownloadHelper.currentItemState.set(null)
                AppUiHelpers.open(context)
            }

            5 -> {
                AppUiHelpers.open(context)
            }

            6 -> AppUiHelpers.open(context)
            7 -> Toast.makeText(context, "Écrivez votre message ci-dessous", Toast.LENGTH_SHORT).show()

            8 -> {
                // A null cacheDir throws instead of returning. The mkdirs result is ignored, so
                // the directory is returned even if it could not be created.
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }
            else -> {
                val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }
        }
    }
}
