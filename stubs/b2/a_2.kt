// Stand-in for Compose UI's AbstractComposeView under its R8 name b2.a_2: a view hosting a
// composition; only named as a type by the files built.
package b2

import android.content.Context

open class a_2(context: Context) : android.view.View(context)
