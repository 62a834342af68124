package format

/** A field's value as FieldSection's row shows it (its blank placeholder aside): trimmed. */
fun displayValue(value: String): String = value.trim()
