package app.support2

/**
 * All fields default to empty, and a null error with those defaults means no result was set.
 */
data class MgPhoneFormatResult(
    val formatted: String = "",
    val provider: String = "",
    val error: String? = null
)
