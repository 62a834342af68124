// Stand-in for kotlin.Function (the marker all function types share) under its R8 name rd.f;
// the function stand-ins ee.a_2, ee.c_2 and ee.e_2 carry it, as their real types carry kotlin.Function.
package rd

interface f
