package app.support2

/** The main screen's tabs, in the order the bottom bar draws them. */
enum class MovieBoxSection {
    Accueil,
    Support,
    Downloads,
}
