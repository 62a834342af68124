/*
 * Holds a diagnostic's code, summary and optional HTTP status code.
 */
package app.download2

data class DiagnosticClassification(
    val code: String,
    val summary: String,
    val httpCode: Int?
)
