package errors

/**
 * The sign-in's failure text: a message that already carries its diagnostic code (DNS-01, TLS-01,
 * TIMEOUT-01, … as the repository words them) is kept as it is; any other goes through
 * [describeError].
 */
object LoginErrorFormatter {
    private val coded = Regex("^[A-Z]+-\\d{2}\\b")

    fun format(message: String): String =
        if (coded.containsMatchIn(message.trim())) message.trim() else describeError(message)
}
