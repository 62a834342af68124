package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The error card's text of the paged user list (LazyItemContent variant 1): the loading stopped,
 * with how many users of the expected total came.
 */
class LoadingCardContent(private val pageState: MutableIntState, private val kind: Int, private val items: MutableState<*>) {
    @Composable
    operator fun invoke() {
        val loaded = (items.value as List<*>).size
        Text(
            "Chargement interrompu : $loaded/${maxOf(pageState.intValue, loaded)} utilisateurs chargés.",
            Modifier.padding(14.dp), color = MaterialTheme.colorScheme.onErrorContainer, fontSize = 12.sp,
        )
    }
}
