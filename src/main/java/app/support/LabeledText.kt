package app.support

/**
 * Shared helpers the screens call as LabeledText.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object LabeledText {
}
