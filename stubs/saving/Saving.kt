// Compose's Saver and SaverScope under the invented package saving (TypedHolder kind 9): a saver
// saves a value in its scope and restores it.
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

interface ValueSaver {
    fun save(dVar: SaveScope, any: Any?): Any?
    fun restore(any: Any?): Any?
}
