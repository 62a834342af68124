// Stand-in for a Compose runtime frame clock under its R8 name p0.l1_2. Only named as a type.
package p0

class l1_2
