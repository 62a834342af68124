// Types the lowered code declares under R8 names for a2.j_2's values: a2.o_2 (the node constructor)
// and a2.i_2 (a node setter); the stand-in keeps both as the real values, typed Any.
package a2

typealias o_2 = Any
typealias i_2 = Any
