// Stand-in for an R8-merged class under the name f0.c_2 (unidentified). Only named as a type.
package f0

class c_2 {
    /** c = the text input connection of the running input session (ZentetiaTaskCoroutine.runInputSession). */
    @JvmField var c: t_2? = null
}
