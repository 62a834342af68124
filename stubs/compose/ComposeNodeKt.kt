// Stand-in for the lowered ComposeNode key-hash write under the invented name compose.ComposeNodeKt:
// applyKeyHash(hash, composer, hash, setter) remembers the hash and sets it on the node
// (Updater.set(compositeKeyHash, SetCompositeKeyHash)).
package compose

object ComposeNodeKt {
    @JvmStatic fun applyKeyHash(key: Int, composer: runtime.Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(key)
        runtime.Updater.set(setter, value, composer)
    }
}
