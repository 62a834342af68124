// Stand-in for an R8-merged class under the name f0.c_2 (unidentified). Only named as a type.
package f0

class c_2
