// Stand-in under the first commit's invented name autofill.AutofillTarget for Compose UI's
// AndroidAutofill (Android-only): `fields` is its autofill tree, whose `nodes` are the real
// AutofillTree's children by id.
@file:Suppress("DEPRECATION")

package autofill

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

class AutofillTarget(@JvmField val fields: Fields) {
    class Fields(@JvmField val tree: AutofillTree) {
        val nodes: Map<Int, AutofillNode> get() = tree.children
    }
}
