// Stand-in for Compose UI's FontScaleConverter (Android-only; R8 name w2.a_2):
// a = convertDpToSp, b = convertSpToDp.
package w2

interface a_2 {
    fun a(dp: Float): Float
    fun b(sp: Float): Float
}
