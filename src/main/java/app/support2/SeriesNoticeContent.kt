/*
 * Renders the create-or-edit form for a notice attached to a series category, as one item of a
 * lazy list. Every input is a MutableState supplied by the caller, so the form reads and writes
 * those holders directly and recomposes when any of them changes. The category is picked from a
 * panel that fills selectedCategory, and a summary card appears once it is set. The bottom row
 * passes the same holders, plus scope, onMessage and noticesState, to resetSeriesNoticeForm for
 * cancel and to saveSeriesNotice for save. Whether the form is creating or editing depends only on
 * whether editingNotice holds a notice.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.KingDateField as DateField
import app.support2.KingFormCard
import app.screens.NoticeExtraField
import app.support2.KingSwitchRow as ToggleRow
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.moviebox.CategoryPanelContent
import com.dorletia.madaflixapp.moviebox.SaveNoticeButtonContent
import com.dorletia.madaflixapp.moviebox.SelectedCategoryContent
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CoroutineScope

/**
 * The form owns no state of its own: each field writes straight back into the holder it was given.
 * categoryListState and noticesState are star-projected because the form never reads them and only
 * forwards them to the panel and to the reset and save calls.
 */
@Composable
fun LazyItemScope.SeriesNoticeFormItem(
    editingNotice: MutableState<SeriesNotice?>,
    categoryName: MutableState<String>,
    noticeTitle: MutableState<String>,
    noticeMessage: MutableState<String>,
    noticeExtra: MutableState<String>,
    isActive: MutableState<Boolean>,
    sendQuickNotification: MutableState<Boolean>,
    categories: List<AppCategory>,
    categoriesLoading: MutableState<Boolean>,
    categoryListState: MutableState<*>,
    selectedCategory: MutableState<AppCategory?>,
    displayStart: MutableState<String>,
    displayEnd: MutableState<String>,
    onMessage: (String) -> Unit,
    scope: CoroutineScope,
    noticesState: MutableState<*>,
    isSaving: MutableState<Boolean>,
) {
    // Both header strings use the same null check, so a null editingNotice gives "FORMULAIRE" with
    // "Nouveau message", and any notice gives "MODIFICATION" with "Modifier le message".
    KingFormCard(
        if (editingNotice.value == null) "FORMULAIRE" else "MODIFICATION",
        if (editingNotice.value == null) "Nouveau message" else "Modifier le message",
    ) {
        // ── Catégorie Série ──────────────────────────────
        Text(text = "Catégorie série", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)

        // Each keystroke replaces categoryName, but this function does not pass categoryName to
        // CategoryPanelContent; it only reaches the reset and save calls.
        OutlinedTextField(
            value = categoryName.value,
            onValueChange = { categoryName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = SeriesNoticeFormSlots.categoryLabel,
            leadingIcon = SeriesNoticeFormSlots.categoryIcon,
            singleLine = true,
        )

        // The 260.dp height keeps the category panel the same size however many categories it
        // holds or while they load.
        Surface(
            modifier = Modifier.fillMaxWidth().height(260.dp),
            shape = RoundedCornerShape(22.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
        ) {
            CategoryPanelContent(categories, categoriesLoading, categoryListState, selectedCategory)
        }

        // The value is copied into a local val because the MutableState getter cannot be
        // smart-cast, and the null check must hold for the call inside the Surface.
        val category = selectedCategory.value
        if (category != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
            ) {
                SelectedCategoryContent(category)
            }
        }

        OutlinedTextField(
            value = noticeTitle.value,
            onValueChange = { noticeTitle.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = SeriesNoticeFormSlots.titleLabel,
            placeholder = SeriesNoticeFormSlots.titlePlaceholder,
            singleLine = true,
        )

        // The 118.dp minimum height and the four minimum lines keep the message box tall even when
        // it is empty.
        OutlinedTextField(
            value = noticeMessage.value,
            onValueChange = { noticeMessage.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 118.dp),
            label = SeriesNoticeFormSlots.messageLabel,
            singleLine = false,
            minLines = 4,
        )

        // NoticeExtraField gets the raw string and a setter rather than the state holder itself.
        NoticeExtraField(noticeExtra.value, { noticeExtra.value = it })

        ToggleRow(
            isActive.value,
            { isActive.value = it },
            "Actif dans l’application",
            "Visible dans la page épisodes de la série.",
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both date fields take weight 1f, so they split the row width evenly. Only the end
            // field passes the extra true argument.
            DateField(displayStart.value, { displayStart.value = it }, "Début affichage", Modifier.weight(1f))
            DateField(displayEnd.value, { displayEnd.value = it }, "Fin affichage", Modifier.weight(1f), true)
        }

        ToggleRow(
            sendQuickNotification.value,
            { sendQuickNotification.value = it },
            "Envoyer aussi une notification rapide",
            "Aux utilisateurs autorisés à cette série.",
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cancel button only shows while an existing notice is being edited.
            if (editingNotice.value != null) {
                // Cancel hands every form holder to resetSeriesNoticeForm. It is disabled while
                // isSaving is true, so it cannot be pressed during a save.
                OutlinedButton(
                    onClick = {
                        resetSeriesNoticeForm(
                            editingNotice,
                            noticeTitle,
                            noticeMessage,
                            noticeExtra,
                            isActive,
                            displayStart,
                            displayEnd,
                            sendQuickNotification,
                            categoryName,
                            categoryListState,
                            selectedCategory,
                        )
                    },
                    modifier = Modifier.weight(1f).height(50.dp),
                    enabled = !isSaving.value,
                    shape = RoundedCornerShape(16.dp),
                    content = SeriesNoticeFormSlots.cancelButtonContent,
                )
            }

            // Save uses weight 2f against cancel's 1f, so it takes two thirds of the row while
            // editing and the full width when creating. It is enabled only when neither isSaving
            // nor categoriesLoading is true. For example, it stays disabled while categories are
            // still loading, even if every field is filled in.
            Button(
                onClick = {
                    saveSeriesNotice(
                        onMessage,
                        scope,
                        selectedCategory,
                        noticeTitle,
                        noticeMessage,
                        isSaving,
                        editingNotice,
                        noticeExtra,
                        isActive,
                        displayStart,
                        displayEnd,
                        sendQuickNotification,
                        categoryName,
                        categoryListState,
                        noticesState,
                    )
                },
                modifier = Modifier.weight(2f).height(50.dp),
                enabled = !isSaving.value && !categoriesLoading.value,
                shape = RoundedCornerShape(16.dp),
            ) {
                // The label is built from isSaving and editingNotice, so it follows both the
                // saving state and the create-or-edit mode.
                SaveNoticeButtonContent(isSaving, editingNotice)
            }
        }
    }
}
