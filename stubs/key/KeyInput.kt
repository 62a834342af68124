// Compose UI's KeyEvent on Android (key.KeyInput; app.support.KeyEventHolder, read here as event)
// and its type (KeyTypes.typeOf = LabeledText.keyEventType: 2 down, 1 up, 0 unknown).
package key

import android.view.KeyEvent
import app.support.LabeledText

typealias KeyInput = app.support.KeyEventHolder

object KeyTypes {
    @JvmStatic fun typeOf(event: KeyEvent): Int = LabeledText.keyEventType(event)
}
