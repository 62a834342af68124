package app.common

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.CategoryHighlightPromo
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * Mirrors the promo the server saved back into the king's category message form (SupportCardsContent's
 * states, in the order its delete hands them): the fields take the saved values (the external link's
 * field too: PublishAction hands the save that state there), the picked image and the pending clear
 * are dropped, and the saved image's address and the date of the last change are the card's.
 */
fun applyKingCategoryPromo(
    enabled: MutableState<Boolean>,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    badge: MutableState<String>,
    contactButtonEnabled: MutableState<Boolean>,
    contactButtonLabel: MutableState<String>,
    linkButtonEnabled: MutableState<Boolean>,
    linkButtonLabel: MutableState<String>,
    externalUrl: MutableState<String>,
    savedImageUrl: MutableState<String>,
    imagePayload: MutableState<SupportImagePayload?>,
    clearImage: MutableState<Boolean>,
    updatedAt: MutableState<String>,
    promo: CategoryHighlightPromo,
) {
    enabled.value = promo.enabled
    title.value = promo.title
    subtitle.value = promo.message
    badge.value = promo.badgeText
    contactButtonEnabled.value = promo.supportButtonEnabled
    contactButtonLabel.value = promo.supportButtonLabel
    linkButtonEnabled.value = promo.externalButtonEnabled
    linkButtonLabel.value = promo.externalButtonLabel
    externalUrl.value = promo.externalUrl
    savedImageUrl.value = promo.imageUrl
    imagePayload.value = null
    clearImage.value = false
    updatedAt.value = promo.updatedAt
}

/** Empties the series notice editor for a new notice: no notice edited, a blank info message. */
fun startNewSeriesNotice(
    currentNotice: MutableState<SeriesNotice?>,
    messageDraft: MutableState<String>,
    submitErrors: MutableState<Boolean>,
    noticeKind: MutableState<String>,
    useDefaultCta: MutableState<Boolean>,
    buttonLabel: MutableState<String>,
    buttonUrl: MutableState<String>,
    openPublicPage: MutableState<Boolean>,
    imagePayload: MutableState<SupportImagePayload?>,
    removeImage: MutableState<Boolean>,
    submitAttempted: MutableState<Boolean>,
) {
    currentNotice.value = null
    messageDraft.value = ""
    submitErrors.value = false
    noticeKind.value = "info"
    useDefaultCta.value = true
    buttonLabel.value = ""
    buttonUrl.value = ""
    openPublicPage.value = false
    imagePayload.value = null
    removeImage.value = false
    submitAttempted.value = false
}
