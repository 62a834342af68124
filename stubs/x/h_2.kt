// Stand-in for Compose foundation's LazyListItemProviderImpl under its R8 name x.h_2: the list's
// state, content, item scope and key map it provides items from.
package x

class h_2(@JvmField val a: s_2, @JvmField val b: g_2, @JvmField val c: b_2, @JvmField val d: app.dispatch.q1_2)
