// Stand-in for DragEvent.DragDelta under its R8 name t.p_2: a the packed delta.
package t

class p_2(@JvmField val a: Long)
