// Stand-in for Compose's DefaultFontFamily under its R8 name o2.b_2.
package o2

class b_2
