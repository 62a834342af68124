// The selection's unit as the app names it (mode.SelectionMode): a character or a whole word.
package mode

enum class SelectionMode { Character, Word }
