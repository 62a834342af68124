// Stand-in for a read observer under its R8 name n.c0_2: a(value) is told of each value read.
package n

interface c0_2 {
    fun a(value: Any?)
}
