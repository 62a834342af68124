// Stand-in for com.google.android.gms.tasks.Continuation under its R8 name la.a_2: k(task) = then.
package la

interface a_2 {
    fun k(task: h_2): Any
}
