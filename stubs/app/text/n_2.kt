// Stand-in for Compose UI's TextUnitType equality under the R8 name app.text.n_2, on raw types.
package app.text

object n_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}
