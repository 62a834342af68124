// A failed edit batch's log line for one command under the invented package editlog: the command's
// class, the one that failed marked with "> ".
package editlog

class CommandLogLine(private val failed: textinput.EditCommand?, private val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence =
        (if (command === failed) " > " else "   ") + (command?.javaClass?.simpleName ?: "null")
}
