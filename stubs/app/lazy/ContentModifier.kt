// Stand-in for Compose foundation's LazyListMeasuredItem (internal; the app names it
// app.lazy.ContentModifier), the first visible item a lazy list's measure result keeps. No member
// of it is called yet.
package app.lazy

open class ContentModifier
