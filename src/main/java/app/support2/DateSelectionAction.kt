/*
 * Click handler for a date picker's confirm step: it formats the picked day, hands it to a
 * callback, then sets a state holder to false.
 */
package app.support2

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class DateSelectionAction(
    private val action: DatePickerState,
    private val onDateChanged: Function1<in String, *>,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    /**
     * With no selection the callback is skipped, but state is still set to false, so the handler
     * ends the same way in both cases.
     */
    override fun invoke() {
        val epoch = action.selectedDateMillis
        if (epoch != null) {
            val date = Date(epoch.toLong())
            // The yyyy-MM-dd pattern gives a four-digit year, then two-digit month and day, joined
            // by hyphens.
            val formatted = ZentetiaDateTime.formatter("yyyy-MM-dd", Locale.US).format(date)
            onDateChanged(formatted)
        }
        state.value = false
    }
}
