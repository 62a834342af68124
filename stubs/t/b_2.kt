// Stand-in for the bring-into-view requests' owner under its R8 name t.b_2: a its pending requests
// (t.i_2); o(request) drops one.
package t

class b_2 {
    @JvmField val a = Requests()

    class Requests : ArrayList<i_2>() {
        fun o(request: i_2): Boolean = remove(request)
    }
}
