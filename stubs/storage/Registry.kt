// Stand-in for a saveable state registry's entries under the invented package storage (TypedHolder
// kind 9): values kept by key.
package storage

class Registry {
    @JvmField val entries = HashMap<String, Any?>()
}
