// Stand-in for androidx.work.WorkManager (WorkManager is not served here): the one instance per
// process (k7.o_2, the R8 name of WorkManagerImpl) keeps the app's unique work by name in memory
// and runs nothing. Only the members the app calls; enqueuing is added by the notifications area.
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

abstract class WorkManager {
    /** Unique work by name: what was enqueued under that name and not cancelled since. */
    val uniqueWork: MutableMap<String, Any> = ConcurrentHashMap()

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManager = k7.o_2.g0(context)
    }
}
