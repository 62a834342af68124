package work.state

/**
 * Shared helpers the screens call as DiagnosticStrings.member(): icons and small pieces of content.
 */
object DiagnosticStrings {
}
