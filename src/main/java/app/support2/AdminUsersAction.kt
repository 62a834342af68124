/*
 * Runs one admin API call on the user IDs: mode 0 resets their devices, and any other mode deletes
 * the users.
 */
package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi

class AdminUsersAction(
    val api: ZentetiaApi,
    val userIds: List<String>,
    val mode: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return if (mode == 0) {
            api.resetAdminUsersDevice(userIds)
        } else {
            api.deleteAdminUsers(userIds)
        }
    }
}
