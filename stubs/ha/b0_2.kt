// Stand-in for okio's Path companion under its R8 name ha.b0_2: l(file) = Path.get(file).
package ha

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object b0_2 {
    @JvmStatic fun l(file: File): Path = file.toOkioPath()
}
