package com.dorletia.madaflixapp.moviebox

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

/** A category row's box (SupportUiLambda kind 0): [onToggle] gets the selection with the category put in or taken out. */
class CategoryCheckedChangeLambda(
    private val onToggle: Function1<*, *>, private val selected: Set<*>, private val category: AppCategory,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (onToggle as Function1<Any?, Any?>).invoke(if (checked) selected + category.id else selected - category.id)
    }
}

/** The top bar's way back (SupportUiLambda's bar, kind 8): a back arrow running [onAction]; none without it. */
class ActionContentLambda(private val onAction: (() -> Unit)?, private val kind: Int) : (p0.q_2, Int) -> Unit {
    override fun invoke(composer: p0.q_2, changed: Int) = composer.run {
        if (onAction != null) IconButton(onAction) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
    }
}
