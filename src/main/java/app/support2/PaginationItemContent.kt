/*
 * Lays out pagination controls inside a lazy list item. An optional full-width button sits above a
 * row of two equal-width buttons. The disabled flag turns off the top and right buttons, but the
 * outlined middle one always stays enabled. Every click goes straight to a lambda supplied by the
 * caller.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** List item with an optional full-width button above two side-by-side buttons. */
@Composable
fun LazyItemScope.PaginationItemContent(
    showPrevious: Boolean,
    disabled: Boolean,
    onPrevious: () -> Unit,
    onCurrent: () -> Unit,
    onNext: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // When showPrevious is false this button is left out entirely rather than shown disabled,
        // so the row moves up to the top of the column.
        if (showPrevious) {
            Button(
                onClick = onPrevious,
                modifier = Modifier.fillMaxWidth(1.0f),
                enabled = !disabled,
                shape = RoundedCornerShape(16.dp)
            ) {
                PreviousButtonContent()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Has no enabled argument, so it can still be pressed while disabled is true.
            OutlinedButton(
                onClick = onCurrent,
                modifier = Modifier.weight(1.0f, true),
                shape = RoundedCornerShape(16.dp)
            ) {
                CurrentButtonContent()
            }
            // Shares the disabled flag with the top button, so both are turned off together.
            Button(
                onClick = onNext,
                modifier = Modifier.weight(1.0f, true),
                enabled = !disabled,
                shape = RoundedCornerShape(16.dp)
            ) {
                NextButtonContent()
            }
        }
    }
}
