package language

/**
 * One language of the player's language menu (FilterMenuContent): its [id] (what the menu selects),
 * its [label], its language [code] and the [original] track's language, as the menu's fallback
 * entry builds it (id "fr", label, code "fr", the original language).
 */
data class LanguageOption(val id: String, val label: String, val code: String, val original: String?)
