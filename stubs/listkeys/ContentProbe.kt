// m0.d6_2 (R8's lambda group of LazyListScope.items(list, key): an index's key or content type is the
// caller's function of the list's element) under the invented name listkeys.ContentProbe.
package listkeys

typealias ContentProbe = m0.d6_2
