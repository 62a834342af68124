/*
 * Renders one of two pieces of a language filter menu, chosen by which constructor built the
 * instance. The constructor taking PlayerControls and a language list builds the dropdown body.
 * The one taking a CoroutineScope builds the confirm button. Several fields hold different types
 * in each mode, so invoke casts them back according to mode, and each cast only holds for values
 * stored by the matching constructor. Both modes work through selectedLanguage and draftLanguage:
 * a dropdown pick writes the same id to both and closes menuExpanded, and the button later hands
 * draftLanguage to its callback.
 */
package app.support2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.languageOptionLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import language.LanguageOption
import player.PlayerControls

internal class FilterMenuContent {
    // 0: apply button shown in an AnimatedVisibility, 1: language dropdown content
    val mode: Int
    val menuExpanded: MutableState<Boolean>
    /**
     * Holds a CoroutineScope in mode 0 and a PlayerControls in mode 1.
     */
    val scopeOrCallback: Any?
    val anchorOrLanguages: Any?
    val selectedLanguage: MutableState<String?>
    /**
     * Written by the dropdown items and read by the mode 0 button when it is clicked.
     */
    val draftLanguage: MutableState<String?>
    /**
     * In mode 0 this is the busy flag that shows the spinner and disables the button; in mode 1 it
     * holds a MutableLongState.
     */
    val languagesOrAnchor: MutableState<*>
    /**
     * In mode 0 a MutableState<Boolean> that also disables the button; in mode 1 a nullable String
     * used to build the fallback option.
     */
    val originalLanguage: Any?
    val callbackOrLabel: Any?

    constructor(
        menuExpanded: MutableState<Boolean>,
        callback: PlayerControls,
        languages: List<LanguageOption>,
        selectedLanguage: MutableState<String?>,
        draftLanguage: MutableState<String?>,
        anchorState: MutableLongState,
        originalLanguage: String?,
        languageLabel: String?,
    ) {
        // Mode 1 routes invoke to the dropdown branch.
        this.mode = 1
        this.menuExpanded = menuExpanded
        this.scopeOrCallback = callback
        this.anchorOrLanguages = languages
        this.selectedLanguage = selectedLanguage
        this.draftLanguage = draftLanguage
        this.languagesOrAnchor = anchorState
        this.originalLanguage = originalLanguage
        this.callbackOrLabel = languageLabel
    }

    /**
     * Generic types are erased, so a mismatched MutableState type passes these casts and would
     * only fail later, when its value is read as Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val scope = scopeOrCallback as CoroutineScope
                val callback = callbackOrLabel as (String) -> Unit
                val languages = languagesOrAnchor as MutableState<Boolean>
                val originalLanguage = this.originalLanguage as MutableState<Boolean>
                // Example: both flags false gives enabled true; either flag true disables the
                // button.
                val enabled = !languages.value && !originalLanguage.value
                Button(
                    onClick = {
                        scope.launch {
                            // A null draft, as after choosing Auto, makes the click launch a
                            // coroutine that calls nothing.
                            draftLanguage.value?.let(callback)
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                    enabled = enabled,
                    shape = RoundedCornerShape(13.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                ) {
                    // The spinner replaces the check icon while the busy flag is true, and the
                    // rule above keeps the button disabled meanwhile.
                    if (languages.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            }

            else -> {
                // Auto clears both the applied and the draft value, so a mode 0 button sharing
                // this draftLanguage then passes nothing to its callback.
                DropdownMenuItem(
                    text = { Text("Auto") },
                    onClick = {
                        selectedLanguage.value = null
                        draftLanguage.value = null
                        menuExpanded.value = false
                    },
                    modifier = Modifier.height(42.dp),
                )
                val languages = anchorOrLanguages as List<LanguageOption>
                val originalLanguage = this.originalLanguage as String?
                val languageLabel = callbackOrLabel as String?
                // Fall back to the original track when no language list is available
                val allLanguages =
                    languages.ifEmpty {
                        // An empty list with a non-blank originalLanguage yields one French
                        // option, labelled languageLabel or "Français" when that is null; with a
                        // null or blank value only Auto is shown.
                        if (!originalLanguage.isNullOrBlank()) {
                            listOf(LanguageOption("fr", languageLabel ?: "Français", "fr", originalLanguage))
                        } else {
                            emptyList()
                        }
                    }
                // distinctBy keeps the first option for each id, so repeated ids produce a single
                // item.
                allLanguages.distinctBy { it.id }.forEach { language ->
                    val label = languageOptionLabel(language)
                    // Each item writes its id to both the selected and draft state, then closes
                    // the menu.
                    DropdownMenuItem(
                        text = { Text(label) },
                        onClick = {
                            selectedLanguage.value = language.id
                            draftLanguage.value = language.id
                            menuExpanded.value = false
                        },
                        modifier = Modifier.height(42.dp),
                    )
                }
            }
        }
    }

    constructor(
        scope: CoroutineScope,
        menuExpanded: MutableState<Boolean>,
        selectedLanguage: MutableState<String?>,
        draftLanguage: MutableState<String?>,
        anchorState: MutableState<Boolean>,
        callback: (String) -> Unit,
        languages: MutableState<Boolean>,
        originalLanguage: MutableState<Boolean>,
    ) {
        // The parameter named languages lands in languagesOrAnchor and acts as the busy flag; the
        // one named originalLanguage becomes the second disabling flag.
        this.mode = 0
        this.scopeOrCallback = scope
        this.menuExpanded = menuExpanded
        this.selectedLanguage = selectedLanguage
        this.draftLanguage = draftLanguage
        this.anchorOrLanguages = anchorState
        this.callbackOrLabel = callback
        this.languagesOrAnchor = languages
        this.originalLanguage = originalLanguage
    }
}
