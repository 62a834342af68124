// Stand-in for androidx.core.view.autofill.AutofillIdCompat (androidx.core, Android-only): holds
// the platform AutofillId.
package androidx.core.view.autofill

import android.view.autofill.AutofillId

class AutofillIdCompat private constructor(private val id: Any) {
    fun toAutofillId(): AutofillId = id as AutofillId

    companion object {
        @JvmStatic
        fun toAutofillIdCompat(id: AutofillId): AutofillIdCompat = AutofillIdCompat(id)
    }
}
