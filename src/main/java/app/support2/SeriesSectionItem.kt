/*
 * Shows an error text followed by a button that starts a managed action. The text is stateK passed
 * through ErrorMessageHelper.message. The button invokes a ManagedActionLambda that is remembered
 * against sixteen of the parameters and built from all twenty inputs plus the constant 1. Because
 * the text reads stateK during composition, the column recomposes whenever that error state
 * changes.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.support2.ErrorMessageHelper.message

@Composable
fun LazyItemScope.SeriesSectionItem(
  viewState: ManagementMode,
  expanded: Boolean,
  filterState: MutableState<String>,
  sortOrder: TitleSort,
  compact: Boolean,
  userRoleFilter: UserRoleFilter,
  scope: CoroutineScope,
  stateB: MutableState<String>,
  stateC: MutableState<String>,
  stateD: MutableState<String>,
  stateE: MutableState<String>,
  context: Context,
  title: String,
  headerText: MutableState<String>,
  stateI: MutableState<String>,
  stateJ: MutableState<String>,
  stateK: MutableState<String?>,
  stateL: MutableState<String>,
  stateM: MutableState<String>,
  stateN: MutableState<String>,
) {
  Column(
      modifier = Modifier.fillMaxWidth().padding(28.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // A null error becomes an empty string before message is applied, so the Text is always
    // composed, even when there is nothing to report.
    val value = stateK.value
    Text(
        text = message(value ?: ""),
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(10.dp))
    // stateK, stateL, stateM and stateN are not keys of the remembered action
    val onClick =
        remember(
            viewState,
            expanded,
            filterState,
            sortOrder,
            compact,
            userRoleFilter,
            scope,
            stateB,
            stateC,
            stateD,
            stateE,
            context,
            title,
            headerText,
            stateI,
            stateJ
        ) {
          // The arguments do not follow this function's parameter order: filterState comes after
          // scope, and stateL and stateK sit between stateB and context. Any edit must follow the
          // constructor's order, not the order of the parameter list.
          ManagedActionLambda(
              viewState,
              expanded,
              sortOrder,
              compact,
              userRoleFilter,
              scope,
              filterState,
              stateB,
              stateL,
              stateK,
              context,
              title,
              stateC,
              stateD,
              stateE,
              stateM,
              stateN,
              headerText,
              stateI,
              stateJ,
              1
          )
        }
    // The click handler calls the remembered object with no arguments, so ManagedActionLambda has
    // to stay invocable as a no-argument function.
    Button(onClick = { onClick() }) { ActionButtonContent() }
  }
}
