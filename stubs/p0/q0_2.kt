// Stand-in for a Compose runtime monotonic clock under its R8 name p0.q0_2. Only named as a type.
package p0

class q0_2
