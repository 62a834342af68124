// Stand-in for a Compose foundation flag holder under its R8 name e0.d_2: a = whether the stylus
// handwriting job is started with a text input session (off).
package e0

object d_2 {
    @JvmField var a: Boolean = false
}
