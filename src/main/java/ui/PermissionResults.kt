package ui

import android.app.Activity
import android.content.Context
import android.widget.Toast

/**
 * A runtime permission request's answer (MovieBoxLambda3 kind 4): all granted runs [onGranted];
 * otherwise the user is told that the action needs them.
 */
@Suppress("UNUSED_PARAMETER")
fun handlePermissionResults(onGranted: () -> Unit, context: Context, activity: Activity, results: Map<String, Boolean>) {
    if (results.values.all { it }) onGranted()
    else Toast.makeText(context, "Autorisation refus\u00e9e", Toast.LENGTH_LONG).show()
}
