// Stand-in under the first commit's invented name autofill.AutofillTypes for Compose UI's
// AutofillApi26Helper (Android-only): each member hands on to android.view.autofill.AutofillValue.
package autofill

import android.view.autofill.AutofillValue

object AutofillTypes {
    fun isText(value: AutofillValue): Boolean = value.isText

    fun textValue(value: AutofillValue): CharSequence = value.textValue

    fun isDate(value: AutofillValue): Boolean = value.isDate

    fun isList(value: AutofillValue): Boolean = value.isList

    fun isToggle(value: AutofillValue): Boolean = value.isToggle
}
