// Stand-in for the statics of Compose foundation's text field input under the R8 name d0.v0_2:
// g(state) = endInputSession (the state's input session is dropped).
package d0

object v0_2 {
    @JvmStatic fun g(state: z0_2) {
        state.e = null
    }
}
