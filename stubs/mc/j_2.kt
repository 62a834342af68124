// Stand-in for an R8-merged DataStore helper under the name mc.j_2 (unidentified): a store of
// preferences; a(store, preferences) writes the edited preferences back to the store.
package mc

class j_2 {
    @JvmField var data: w3.b_2? = null

    companion object {
        @JvmStatic fun a(store: j_2, preferences: w3.b_2) {
            store.data = preferences
        }
    }
}
