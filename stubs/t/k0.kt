// Stand-in for a draggable node under its R8 name t.k0: S its orientation.
package t

open class k0 {
    @JvmField var S: n0_2 = n0_2.Vertical
}
