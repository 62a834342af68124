// Stand-in for okio's FileSystem companion under its R8 name of.o_2: a = FileSystem.SYSTEM.
package of

object o_2 {
    @JvmField val a: okio.FileSystem = okio.FileSystem.SYSTEM
}
