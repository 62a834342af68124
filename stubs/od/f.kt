// Stand-in for io.ktor.utils.io.pool.ObjectPool under its R8 name od.f: r() = borrow(),
// B(instance) = recycle(instance), handed on to the real pool.
package od

import io.ktor.utils.io.pool.ObjectPool

class f(@JvmField val real: ObjectPool<ByteArray>) {
    fun r(): Any = real.borrow()
    fun B(instance: Any) = real.recycle(instance as ByteArray)
}
