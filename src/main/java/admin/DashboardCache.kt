package admin

import com.dorletia.madaflixapp.data.AdminDashboardResponse

/** The last dashboard the server answered, kept for the process so a return to the dashboard shows it at once. */
object DashboardCache {
    @Volatile
    var lastDashboard: AdminDashboardResponse? = null
}
