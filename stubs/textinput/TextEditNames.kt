// Stand-ins for Compose's text input internals under the invented packages textinput, textbuffer,
// textmodel, ranges, editlog and joining (TypedHolder.applyEditCommands, the EditProcessor): an edit
// command applied to the editing buffer (its text, selection and composition), the value it yields
// (text, packed selection, composition), a text range packed in a Long, and the log line of a failed
// batch. Called members only.
package textinput

interface EditCommand {
    fun applyTo(buffer: textbuffer.EditBuffer)
}

class EditorValue(@JvmField val text: textmodel.AnnotatedText, @JvmField val selection: Long, @JvmField val composition: Any?)
