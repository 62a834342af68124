package app.admin

import androidx.compose.runtime.MutableState
import app.common.applyKingCategoryPromo
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.SupportImagePayload

/**
 * Fills the king's « Nouveauté » card form from [promo], its states in the order the first commit's
 * KingCategoryHighlightsTask hands them (as PublishAction's delete builds it): the external link,
 * the shown flag, title, message, link button flag, picked image, image clearing, badge, support
 * button flag and label, link button label, submit attempt, the saved card. [applyKingCategoryPromo]
 * does the filling.
 */
@Suppress("UNCHECKED_CAST")
fun applyCategoryHighlightPromo(
    externalUrl: MutableState<*>, enabled: MutableState<*>, title: MutableState<*>, message: MutableState<*>,
    linkEnabled: MutableState<*>, image: MutableState<*>, clearImage: MutableState<*>, badge: MutableState<*>,
    supportEnabled: MutableState<*>, supportLabel: MutableState<*>, linkLabel: MutableState<*>,
    submitAttempted: MutableState<*>, saved: MutableState<*>, promo: CategoryHighlightPromo,
) = applyKingCategoryPromo(
    enabled as MutableState<Boolean>, title as MutableState<String>, message as MutableState<String>, badge as MutableState<String>,
    supportEnabled as MutableState<Boolean>, supportLabel as MutableState<String>, linkEnabled as MutableState<Boolean>,
    linkLabel as MutableState<String>, externalUrl as MutableState<String>, submitAttempted as MutableState<Boolean>,
    image as MutableState<SupportImagePayload?>, clearImage as MutableState<Boolean>, saved as MutableState<CategoryHighlightPromo?>, promo,
)
