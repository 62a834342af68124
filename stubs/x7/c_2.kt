// Stand-in for Coil's EventListener under its R8 name x7.c_2 (a type only: nothing reads it).
package x7

open class c_2
