// Stand-in for a Compose foundation gestures class under its R8 name t.z1_2 (drag/scroll state).
// Only named as a type by the files built.
package t

class z1_2
