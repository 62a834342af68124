// Stand-in for the R8 lambda group a5.r0_2 of Crashlytics' core: (core, kind, value) as a task
// for the core's worker. Kind 15 sets the user id (CrashlyticsCore.setUserId).
package a5

class r0_2(private val core: cb.c_2.Core, private val kind: Int, private val value: String) : Runnable {
    override fun run() {
        if (kind == 15) core.real.setUserId(value)
    }
}
