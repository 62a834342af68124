// Stand-in for Compose's set of changed anchors under the invented name collections.ChangeList.
package collections

class ChangeList : ArrayList<Any?>()
