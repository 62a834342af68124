package app.support2

/**
 * Turns a support call's failure message into a sentence for the user: network failures get a
 * French explanation, a blank message a generic one, anything else (already French from the
 * server) is kept.
 */
fun humanizeSupportError(raw: String): String {
    val text = raw.trim()
    val lower = text.lowercase()
    return when {
        text.isEmpty() -> "Une erreur est survenue. Réessayez."
        listOf("timeout", "timed out", "unable to resolve host", "failed to connect", "connection refused")
            .any { it in lower } -> "Connexion impossible. Vérifiez votre réseau puis réessayez."
        else -> text
    }
}

/** A failure message ready to show under an error title; no message gives a generic sentence. */
fun formatErrorMessage(raw: String?): String = humanizeSupportError(raw.orEmpty())
