// Stand-in for b2.b1_2, the R8 name under which MovieboxLazyContent builds a lazy list's key by
// index (a key function, a kind, the items): the app's own IndexedItemKey of the same three values.
package b2

typealias b1_2 = app.screens.IndexedItemKey
