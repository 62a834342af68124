// Stand-in for Coil 2's ComponentRegistry under its R8 name x7.b_2 (a type only: nothing reads it).
package x7

class b_2
