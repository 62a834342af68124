package labels

import java.text.Normalizer
import java.util.Locale

/** Title keys for sorting (ComparatorChain kinds 23 and up). */
object LabeledText {
    /** [title] trimmed, lowercased and without accents, so "Épisode" sorts with "episode". */
    fun sortKey(title: String): String =
        Normalizer.normalize(title.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)
}
