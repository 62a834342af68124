// Stand-in for androidx.media3.common.text.CueGroup under its R8 name j4.c_2 (a parameter type of a
// listener callback the app leaves empty).
package j4

class c_2
