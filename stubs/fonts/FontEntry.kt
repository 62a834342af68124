// Stand-ins for androidx.core's font resource entries under invented names: fonts.FontEntry (one font
// file: weight and italic), fontresources.FontFamilyEntry (a family's entries) and
// results.ImmediateResult (a font family result).
package fonts

class FontEntry(@JvmField val fileName: String, val weight: Int, val italic: Boolean)
