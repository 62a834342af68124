/*
 * Bundles a formatted string, a provider label and an optional error, defaulting to empty strings
 * and null.
 */
package app.support2

data class PhoneFormatResult(
    val formatted: String = "",
    val provider: String = "",
    @JvmField val error: String? = null
)
