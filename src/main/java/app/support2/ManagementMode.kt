package app.support2

/**
 * Which support threads a list shows: the user's own (Own) or those the user manages as an
 * administrator (Managed). Its name is what the support inbox preference stores.
 */
enum class ManagementMode {
    Own,
    Managed,
}
