// m0.d6_2 (R8's lambda group of LazyListScope.items(list, key): an index's key or content type is the
// caller's function of the list's element) under the invented name rowkeys.ItemsKeyLambda.
package rowkeys

typealias ItemsKeyLambda = m0.d6_2
