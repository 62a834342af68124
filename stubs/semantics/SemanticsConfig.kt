// Stand-in for Compose's SemanticsConfiguration under the invented name semantics.SemanticsConfig:
// whether it clears or merges its descendants, and the properties the nodes set.
package semantics

class SemanticsConfig {
    var isClearing = false
    var isMerging = false
    val properties = LinkedHashMap<String, Any?>()
}
