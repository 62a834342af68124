// Stand-in for a Compose foundation class under its R8 name n0.p_2 (unidentified). Only named as a type.
package n0

class p_2
