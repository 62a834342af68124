// Stand-in for androidx.work.impl.WorkManagerImpl under its R8 name k7.o_2: g0(context) =
// getInstance, n = its task executor (n.b(runnable) = executeOnTaskThread, run at once here).
package k7

import android.content.Context

class o_2 private constructor() : androidx.work.WorkManager() {
    @JvmField val n = TaskExecutor()

    /** The work task executor: b(runnable) runs the runnable (this stand-in has no worker thread). */
    class TaskExecutor {
        fun b(runnable: Runnable) = runnable.run()
    }

    companion object {
        private val instance = o_2()

        @JvmStatic
        fun g0(context: Context): o_2 = instance
    }
}
