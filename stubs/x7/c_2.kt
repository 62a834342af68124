// Stand-in for Coil's EventListener under its R8 name x7.c_2. Only named as a type.
package x7

class c_2
