// Stand-in for Coil 2's FetchResult under its R8 name c8.n_2 (a type only: nothing reads it).
package c8

class n_2
