package app.support2

/**
 * Whom the support directory lists: the members an administrator may write to, or the
 * administrators. [audience] is what the directory call sends; the constant's name keys the
 * directory's saved lists (RoleRegistry) and its list items.
 */
enum class SupportRole(@JvmField val audience: String) {
    Users("users"),
    Admins("admins"),
}
