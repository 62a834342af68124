// CollectionsKt.listOf(element) under the readable name the catalogue's defaults call it by, in the
// same repackaged bag as b_2 (b_2.J is the same call).
package android.support.v4.media.session

object CollectionHelpers {
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
