package app.support2

/**
 * The main screen's bottom tabs, in the order the bar draws them: Accueil, Séries, Téléchargements,
 * Support, Paramètres. Callers also name it MovieBoxSection (a type alias beside it); the
 * tab selectors hand these values on by position.
 */
enum class SupportChannel {
    Accueil,
    Series,
    Downloads,
    Support,
    Settings,
}
