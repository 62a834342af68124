// Stand-in for Coil's Size under its R8 name j8.h_2. Only named as a type.
package j8

class h_2
