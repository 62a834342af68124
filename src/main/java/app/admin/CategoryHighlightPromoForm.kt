package app.admin

import androidx.compose.runtime.MutableState
import app.common.applyKingCategoryPromo
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.SupportImagePayload

/**
 * Fills the king's « Nouveauté » card form from [promo], its states in the order
 * KingCategoryHighlightsTask hands them (as SupportCardsContent's delete builds PublishAction): the
 * shown flag, title, message, badge, support button flag and label, link button flag and label, the
 * external link, the saved image's address, the picked image, image clearing, the date of the last
 * change. [applyKingCategoryPromo] does the filling.
 */
@Suppress("UNCHECKED_CAST")
fun applyCategoryHighlightPromo(
    enabled: MutableState<*>, title: MutableState<*>, message: MutableState<*>, badge: MutableState<*>,
    supportEnabled: MutableState<*>, supportLabel: MutableState<*>, linkEnabled: MutableState<*>, linkLabel: MutableState<*>,
    externalUrl: MutableState<*>, imageUrl: MutableState<*>, image: MutableState<*>, clearImage: MutableState<*>,
    updatedAt: MutableState<*>, promo: CategoryHighlightPromo,
) = applyKingCategoryPromo(
    enabled as MutableState<Boolean>, title as MutableState<String>, message as MutableState<String>, badge as MutableState<String>,
    supportEnabled as MutableState<Boolean>, supportLabel as MutableState<String>, linkEnabled as MutableState<Boolean>,
    linkLabel as MutableState<String>, externalUrl as MutableState<String>, imageUrl as MutableState<String>,
    image as MutableState<SupportImagePayload?>, clearImage as MutableState<Boolean>, updatedAt as MutableState<String>, promo,
)
