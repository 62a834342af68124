// Stand-in for Compose runtime's ControlledComposition under its R8 name p0.u_2: q() = invalidateAll.
package p0

interface u_2 {
    fun q()
    /** x(value): records that the composition read value (recordReadOf). */
    fun x(value: Any?)
}
