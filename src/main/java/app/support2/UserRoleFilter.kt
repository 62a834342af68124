package app.support2

/**
 * The role tabs of the managed thread list and the user lists: which accounts to show. [id] (also
 * read as [value]) is what goes to the server as the list's filter.
 */
enum class UserRoleFilter(@JvmField val id: String) {
    All("all"),
    Admin("admin"),
    User("user"),
    Anonymous("anonymous");

    @JvmField val value: String = id
}
