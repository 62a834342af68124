package app.text

object ErrorMessages {
    /** A failure's message as the screens show it. */
    fun forDisplay(message: String?): String = s1.LabeledText.fromMessage(message)
}
