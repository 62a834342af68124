/*
 * Renders one of three loading-state list items, chosen by a variant number fixed at construction.
 * Variant 0 draws a spinner with a loaded/total count. Variant 1 wraps LoadingCardContent in a
 * translucent error-coloured surface. Any other variant hands the count to
 * SupportListLoaderSteps.LoadingPlaceholder. The total shown in variant 0 and passed to the
 * placeholder is the larger of pageState and the current list size, so it never falls below what
 * is already loaded.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportListLoaderSteps
import com.dorletia.madaflixapp.moviebox.LoadingCardContent

internal class LazyItemContent private constructor(
    private val variant: Int,
    private val items: MutableState<*>,
    private val pageState: MutableIntState
) {
    /**
     * Used for the spinner row: the variant is fixed at 0.
     */
    constructor(items: MutableState<*>, pageState: MutableIntState) : this(0, items, pageState)

    /**
     * Same fields in a different argument order, with the variant given explicitly so callers can
     * pick the error card or the placeholder.
     */
    constructor(pageState: MutableIntState, items: MutableState<*>, variant: Int) : this(variant, items, pageState)

        @Composable
        operator fun invoke(scope: LazyItemScope) {
            // Variants 0 and 2-or-more cast items.value to List, so any caller that can reach them
            // must store a list there.
            when (variant) {
                0 -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(19.dp),
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.width(9.dp))
                        // With 12 loaded items and pageState 20 the text reads "12/20". With
                        // pageState 5 it reads "12/12", because maxOf keeps the total at the
                        // loaded count at least.
                        Text(
                            text = "Chargement des autres utilisateurs… ${(items.value as List<*>).size}/${
                                maxOf(
                                    pageState.intValue,
                                    (items.value as List<*>).size
                                )
                            }",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                1 -> {
                    // At 0.7 alpha the surface shows the error container colour partly
                    // see-through, inside 20 dp rounded corners.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        color = MaterialTheme.colorScheme.errorContainer.copy(
                            alpha = 0.7f
                        )
                    ) {
                        LoadingCardContent(pageState, 1, items).invoke()
                    }
                }

                else -> {
                    // Takes every variant other than 0 and 1. It gets the same maxOf total as the
                    // spinner row.
                    SupportListLoaderSteps.LoadingPlaceholder(
                        maxOf(
                            pageState.intValue,
                            (items.value as List<*>).size
                        )
                    )
                }
            }
        }
    }
