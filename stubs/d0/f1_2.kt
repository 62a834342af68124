// Stand-in for a Compose foundation class under its R8 name d0.f1_2 (unidentified: a handler
// handed to the gesture lambda group d0.k0). Only named as a type by the files built.
package d0

class f1_2
