// Stand-in for Compose UI's TextInputService under its R8 name p2.b0_2. Only named as a type.
package p2

class b0_2
