// Stand-ins for the types of Firebase's component runtime that its cycle detector uses
// (com.google.firebase.components: Component, CycleDetector's Dep and ComponentNode,
// DependencyCycleException), under the invented names app.graph.Component, Lookup, Node and
// CycleException that ActionStrings.6.kt's resolveComponentGraph (the detector, inlined) names.
package app.graph

/** What a component needs: [key] (an interface), [kind] 0 for a required dependency, [flag] 2 for a set. */
data class Requirement(val key: Any, val kind: Int = 0, val flag: Int = 0)

/** A component: the interfaces it [provides], 0 in [dependencyKind] for a single value, and what it requires. */
class Component(
    val provides: Set<Any>,
    val dependencyKind: Int = 0,
    val requirements: List<Requirement> = emptyList(),
    val name: String = provides.joinToString(),
) {
    override fun toString() = "Component<$name>"
}

/** A provided interface as looked up: [key], and whether it is provided as a set. */
data class Lookup(val key: Any, val set: Boolean)

/** One component in the graph, with the nodes it waits for and the nodes that wait for it. */
class Node(val component: Component) {
    val dependencies: MutableSet<Node> = HashSet()
    val dependents: MutableSet<Node> = HashSet()
}

class CycleException(message: String) : IllegalArgumentException(message)
