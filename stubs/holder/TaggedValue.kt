// Stand-in for an R8-merged holder class (the app names it holder.TaggedValue): a value with the
// tag of the case it stands for. Tag 16 = Compose UI's DragAndDropEvent, value the platform
// DragEvent.
package holder

class TaggedValue(@JvmField val tag: Int, @JvmField val value: Any?)
