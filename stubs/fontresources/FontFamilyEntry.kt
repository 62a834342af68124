// androidx.core's FontFamilyFilesResourceEntry under the invented name fontresources.FontFamilyEntry:
// the family's font files (see fonts/FontEntry.kt).
package fontresources

class FontFamilyEntry(@JvmField val entries: Array<fonts.FontEntry>)
