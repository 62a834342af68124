// Stand-in for Guava's Ints (R8 name work.state.f): M = the private indexOf(array, target, start, end)
// that Ints.asList's list uses.
package work.state

object f {
    @JvmStatic
    fun M(array: IntArray, target: Int, start: Int, end: Int): Int {
        for (i in start until end) {
            if (array[i] == target) return i
        }
        return -1
    }
}
