// Stand-in under the first commit's invented name common.Preconditions for the Play services
// Preconditions helper: checkNotNull.
package common

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
