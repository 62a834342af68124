// Stand-in for Compose UI's FocusDirection (a value class whose Int is private in the real API; the
// app names it app.core.FocusDirectionEvent and reads value): 1 Next, 2 Previous, 3 Left, 4 Right,
// 5 Up, 6 Down, 7 Enter, 8 Exit.
package app.core

import androidx.compose.ui.focus.FocusDirection

class FocusDirectionEvent(val value: Int) {
    /** The real FocusDirection of the same value. */
    fun toFocusDirection(): FocusDirection = when (value) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> error("Invalid focus direction $value")
    }

    override fun equals(other: Any?): Boolean = other is FocusDirectionEvent && other.value == value
    override fun hashCode(): Int = value
}
