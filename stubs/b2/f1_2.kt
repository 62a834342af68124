// Stand-in for a Compose UI class under its R8 name b2.f1_2 (unidentified: the pointer-input scope
// a gesture lambda group gets). Only named as a type by the files built.
package b2

class f1_2
