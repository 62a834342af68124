// Stand-in for Coil 2's Options under its R8 name i8.m_2 (a type only: nothing reads it).
package i8

class m_2
