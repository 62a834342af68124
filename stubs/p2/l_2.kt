// Stand-in for Compose UI's ImeOptions under its R8 name p2.l_2. Only named as a type.
package p2

class l_2
