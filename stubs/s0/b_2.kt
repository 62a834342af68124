// Stand-in for kotlinx.collections.immutable's PersistentSet under its R8 name s0.b_2.
package s0

interface b_2 {
    fun isEmpty(): Boolean
}
