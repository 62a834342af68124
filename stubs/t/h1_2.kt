// Stand-in for a Compose foundation drag scope under its R8 name t.h1_2. Only named as a type.
package t

class h1_2
