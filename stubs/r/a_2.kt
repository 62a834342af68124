// Stand-in for an R8-merged lambda class under the name r.a_2, as DataStore's preferences delegate
// builds it (kind 11): the file the given producer names, as an absolute okio Path.
package r

import okio.Path.Companion.toOkioPath

class a_2(private val kind: Int, private val file: () -> Any?) : () -> okio.Path {
    override fun invoke(): okio.Path = (file() as java.io.File).absoluteFile.toOkioPath()
}
