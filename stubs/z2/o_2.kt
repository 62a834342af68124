// Stand-in for androidx.compose.ui.window.DialogWindowProvider under its R8 name z2.o_2: the view
// parent that an Android dialog hosts its content in, which gives the dialog's window. The desktop
// host shows no Android dialog window, so nothing implements it here and the window stays null.
package z2

interface o_2 {
    fun getWindow_2(): android.view.Window
}
