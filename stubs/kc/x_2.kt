// Stand-in for the R8 statics kc.x_2: a = the preferences key of the file _Coroutine case 4 stores.
package kc

object x_2 {
    @JvmField val a = w3.d_2("selected_file")
}
