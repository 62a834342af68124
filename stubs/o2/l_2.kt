// Stand-in for Compose's GenericFontFamily under its R8 name o2.l_2: a its platform family name.
package o2

class l_2(@JvmField val a: String)
