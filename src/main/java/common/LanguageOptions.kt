package common

import language.LanguageOption

/** A language menu entry's text: its label, else its code. */
fun languageOptionLabel(option: LanguageOption): String = option.label.ifBlank { option.code }
