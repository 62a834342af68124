// Stand-in for an R8 group of listener lambdas under the invented name lifecycle.LifecycleListener;
// kind 22 is the sessions library's FirebaseApp lifecycle listener: when the app is deleted it logs
// that sessions stop being collected. FirebaseApp's stand-in never deletes an app.
package lifecycle

import android.util.Log

class LifecycleListener(private val kind: Int) : (String) -> Unit {
    override fun invoke(appName: String) {
        if (kind == 22) Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.")
    }
}
