// Stand-in for the Play services Preconditions helper (R8 name q9.w_2): h = checkNotNull.
package q9

object w_2 {
    @JvmStatic
    fun <T> h(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
