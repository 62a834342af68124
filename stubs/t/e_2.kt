// Stand-in for Compose foundation's gesture request under its R8 name t.e_2. Only named as a type.
package t

class e_2
