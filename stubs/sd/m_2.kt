// Stand-in for kotlin.collections.ArraysKt under its R8 name sd.m_2: C0(array, value) = fill.
package sd

object m_2 {
    @JvmStatic fun <T> C0(array: Array<T>, value: T) = array.fill(value)
}
