// Stand-in for the Kotlin stdlib's CollectionsKt statics under the R8 name sd.t_2: h0 = addAll.
package sd

object t_2 {
    @JvmStatic fun h0(collection: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean = collection.addAll(elements)
}
