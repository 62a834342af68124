// Stand-in for Play in-app update's AppUpdateManager under its R8 name app.util2.e_2. Play's
// update service is an app-store service that is not rebuilt: this manager reports no update
// available (appUpdateInfo, a task complete when handed out), so the app's update gate rests on the server's update policy alone;
// a = completeUpdate has nothing downloaded to install, and b = startUpdateFlowForResult starts no
// flow (it answers false, as the real one does when the info offers no update).
package app.util2

import android.content.Context

class e_2(@JvmField val context: Context) {
    val appUpdateInfo: com.google.android.gms.tasks.Task<ma.a_2> get() = com.google.android.gms.tasks.Task.forResult(ma.a_2())
    fun a() {}

    companion object {
        @JvmStatic
        fun b(info: ma.a_2, launcher: e.i_2, options: m_2): Boolean = false
    }
}
