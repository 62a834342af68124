// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its R8 name e.i_2
// (v = launch): the type the screens keep their launchers as. The launchers
// rememberLauncherForActivityResult gives (see androidx/activity/compose) are ones.
package e

interface i_2 {
    fun v(input: Any?)
}
