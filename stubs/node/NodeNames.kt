// Stand-ins for ComposeUiNode.Companion's values under the invented names node.NodeFactory (the node
// constructor) and node.NodeSetter (a node property setter): the same values as a2.j_2.
package node

typealias NodeFactory = Any
typealias NodeSetter = Any
