// Stand-in for com.google.android.gms.tasks.OnCompleteListener under its R8 name la.c_2:
// h(task) = onComplete.
package la

interface c_2 {
    fun h(task: h_2)
}
