// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its R8 name
// t1.a_2 (also the invented t1.NestedScrollConnection): a0 = onPreScroll(source, available),
// H = onPostScroll(source, consumed, available), p = onPreFling, U = onPostFling; offsets and
// velocities travel packed in a Long (x high, y low; source 1 = a drag). toReal() hands a
// connection to the real nested scroll system.
package t1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface a_2 {
    fun a0(source: Int, available: Long): Long
    fun H(source: Int, consumed: Long, available: Long): Long
    suspend fun p(available: Long): Any?
    suspend fun U(consumed: Long, available: Long): Any?
}

interface NestedScrollConnection : a_2

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun Velocity.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
private fun velocityOf(answer: Any?): Velocity {
    val packed = (answer as? v2.o_2)?.packed ?: 0L
    return Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
private fun NestedScrollSource.code(): Int = if (this == NestedScrollSource.UserInput) 1 else 2

fun a_2.toReal(): androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    val connection = this
    return object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource) = offsetOf(connection.a0(source.code(), available.packed()))
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
            offsetOf(connection.H(source.code(), consumed.packed(), available.packed()))
        override suspend fun onPreFling(available: Velocity) = velocityOf(connection.p(available.packed()))
        override suspend fun onPostFling(consumed: Velocity, available: Velocity) = velocityOf(connection.U(consumed.packed(), available.packed()))
    }
}
