/*
 * Edits a support group's look. Mode 0 lays out a centered column with a round avatar, an optional
 * remove-photo button, and outlined text fields for the name and description. Any other mode wraps
 * that same mode-0 content in an elevated card. Both modes read and write the MutableState fields
 * passed in: titleState, subtitleState, imageState, threadState and isLoadingState. The avatar
 * prefers a newly picked image, then the thread's group photo, then a placeholder icon. The pick,
 * remove and typing callbacks are remembered in composer slots and recreated only when their keys
 * change.
 */
package app.support2

import activity.FilePicker
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.c_2
import app.screens.AppIcon
import app.screens.AppTextField
import app.screens.ButtonComponent
import app.screens.ColorScheme
import app.screens.ColorSchemeKt
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.UiStateUpdater
import composition.ComposeNodeKt
import graphics.RectangleShapes
import image.RemoteImage
import lambda.ComposableLambdas
import layout.Arrangement
import layout.BoxLayout
import layout.CardScope
import layout.ColumnLayout
import layout.SpacerKt
import lazy.LazyItemScope
import measure.ContentScales
import node.ComposeNodeFactories
import runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.MutableState
import runtime.Updater
import shape.RoundedCornerShapes
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import units.UnitHelpers

/**
 * mode selects the branch of invoke. enabled gates the avatar, the remove button and both text
 * fields, and onClick is the FilePicker wrapped by the pick action.
 */
class SupportThreadContent2(val enabled: Boolean, val onClick: FilePicker, val titleState: MutableState<Any?>, val subtitleState: MutableState<Any?>, val imageState: MutableState<Any?>, val threadState: MutableState<Any?>, val isLoadingState: MutableState<Any?>, val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p3: Any?, p4: Any?): Any {
        when (mode) {
            0 -> {
                p1 as CardScope
                val composer = p3 as Composer
                val num = (p4 as Number).toInt()
                // With p4 = 16 and a skipping composer the column is not re-emitted; p4 = 17
                // composes it.
                if ((num and 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifier.materialize(columnModifier, composer)
                    val nodeFactory = ComposeNodeFactories.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeNodeFactories.SetResolvedCompositionLocals
                    Updater.set(setLocals, columnLocals, composer)
                    val setKeyHash = ComposeNodeFactories.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeKt.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.SetModifier
                    Updater.set(setModifier, columnMaterialized, composer)
                    // Round group avatar that opens the image picker
                    val avatarShapeModifier = b_2.o(c_2.n(modifier, 96f), RoundedCornerShapes.CIRCLE)
                    val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                    val avatarModifier = androidx.compose.foundation.a_2.b(avatarShapeModifier, (composer.consume(colorSchemeLocal) as ColorScheme).primaryContainer, RectangleShapes.RECTANGLE)
                    // The pick action wraps onClick and is rebuilt only when the launcher instance
                    // changes or the slot still holds Empty.
                    composer.startReplaceGroup(-1787581969)
                    val launcher = this.onClick
                    val launcherChanged = composer.changedInstance(launcher)
                    var pickAction = composer.rememberedValue()
                    val empty = ComposerEmpty.Empty
                    if (launcherChanged || pickAction === empty) {
                        pickAction = ImagePickerAction(launcher, 4)
                        composer.updateRememberedValue(pickAction)
                    }
                    val onPick = pickAction as Function0<*>
                    composer.end(false)
                    val enabled = this.enabled
                    val clickableAvatar = androidx.compose.foundation.a_2.e(avatarModifier, enabled, null, onPick, 6)
                    val avatarPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
                    val avatarHash = composer.compoundKeyHash
                    val avatarLocals = composer.currentCompositionLocalMap()
                    val avatarMaterialized = ComposedModifier.materialize(clickableAvatar, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, avatarPolicy, composer)
                    Updater.set(setLocals, avatarLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != avatarHash) {
                        ComposeNodeKt.setCompositeKeyHash(avatarHash, composer, avatarHash, setKeyHash)
                    }
                    Updater.set(setModifier, avatarMaterialized, composer)
                    val imageState = this.imageState
                    val image = imageState.value as SupportImagePayload?
                    val threadState = this.threadState
                    // isLoadingState is read below as a Boolean; when true it hides the thread's
                    // group photo.
                    val photoRemovedState = this.isLoadingState
                    // A picked image wins; otherwise the group photo unless it was removed
                    var previewUri: String? = image?.previewUri
                    // A blank previewUri counts as no picked image, so the thread photo is tried
                    // next.
                    if (previewUri != null && previewUri.isBlank()) {
                        previewUri = null
                    }
                    if (previewUri == null) {
                        val thread = threadState.value as SupportThread?
                        previewUri = thread?.groupPhotoUrl
                        // Example: with no picked image, groupPhotoUrl "p.jpg" and the flag false,
                        // p.jpg is shown. With the flag true, or a blank URL, previewUri stays
                        // null and the group icon is drawn.
                        if (previewUri == null || photoRemovedState.value as Boolean || previewUri.isBlank()) {
                            previewUri = null
                        }
                    }
                    // The image and icon branches use separate replace group keys, so switching
                    // between them keeps the slot table consistent.
                    if (previewUri != null) {
                        composer.startReplaceGroup(-1639630616)
                        RemoteImage.show(previewUri, null, c_2.c, ContentScales.CROP, composer, 1573296, 4024)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1639626638)
                        AppIcon.icon(UnitHelpers.groupIcon(), null, c_2.n(modifier, 42f), (composer.consume(colorSchemeLocal) as ColorScheme).primary, composer, 432, 0)
                        composer.end(false)
                    }
                    // Closes the avatar box; the remove button and fields below are siblings of it
                    // in the column.
                    composer.end(true)
                    composer.startReplaceGroup(-1787560127)
                    if (enabled) {
                        val thread = threadState.value as SupportThread?
                        val groupPhotoUrl: String? = thread?.groupPhotoUrl
                        // The remove button appears only while enabled and when there is either a
                        // non-blank thread photo or a picked image.
                        if (groupPhotoUrl != null && !groupPhotoUrl.isBlank() || imageState.value as SupportImagePayload? != null) {
                            composer.startReplaceGroup(-1787557057)
                            // The remove action has no change keys. It is created once while the
                            // slot is Empty and then reused, holding the imageState and flag
                            // objects captured at that time.
                            var removeAction = composer.rememberedValue()
                            if (removeAction === empty) {
                                removeAction = UiStateUpdater(29, imageState, photoRemovedState)
                                composer.updateRememberedValue(removeAction)
                            }
                            val onRemove = removeAction as Function0<*>
                            composer.end(false)
                            ButtonComponent.textButton(onRemove, null, false, null, null, null, GroupEditLambdas.removePhotoButton, composer, 805306374, 510)
                        }
                    }
                    composer.end(false)
                    val titleState = this.titleState
                    val title = titleState.value as String
                    val titleModifier = c_2.d(modifier, 1.0f)
                    composer.startReplaceGroup(-1787548055)
                    // The setter is keyed on the titleState object: a different state yields a new
                    // StateSetter, while typing into the same state reuses the old one.
                    val titleChanged = composer.changed(titleState)
                    var titleSetter = composer.rememberedValue()
                    if (titleChanged || titleSetter === empty) {
                        titleSetter = StateSetter(26, titleState)
                        composer.updateRememberedValue(titleSetter)
                    }
                    val onTitleChange = titleSetter as Function1<*, *>
                    composer.end(false)
                    // The field shows titleState's value, which must be a String, and its text
                    // changes only after onTitleChange updates that state.
                    AppTextField.outlinedTextField(title, onTitleChange, titleModifier, enabled, null, GroupEditLambdas.nameLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388528)
                    SpacerKt.Spacer(c_2.f(modifier, 10f), composer)
                    val subtitleState = this.subtitleState
                    val subtitle = subtitleState.value as String
                    val subtitleModifier = c_2.d(modifier, 1.0f)
                    composer.startReplaceGroup(-1787541231)
                    val subtitleChanged = composer.changed(subtitleState)
                    var subtitleSetter = composer.rememberedValue()
                    if (subtitleChanged || subtitleSetter === empty) {
                        subtitleSetter = StateSetter(27, subtitleState)
                        composer.updateRememberedValue(subtitleSetter)
                    }
                    val onSubtitleChange = subtitleSetter as Function1<*, *>
                    composer.end(false)
                    // The description field passes 4 and 2 where the name field passes 0 and 0;
                    // the rest of its wiring mirrors the title field.
                    AppTextField.outlinedTextField(subtitle, onSubtitleChange, subtitleModifier, enabled, null, GroupEditLambdas.descriptionLabel, null, null, null, null, false, null, null, null, false, 4, 2, null, null, composer, 1573248, 905969664, 7602096)
                    // Closes the outer column started at the top of mode 0.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                // Other modes take a LazyItemScope as p1; any other type fails the cast.
                p1 as LazyItemScope
                val composer = p3 as Composer
                val num = (p4 as Number).toInt()
                if ((num and 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardShape = RoundedCornerShapes.rounded(24f)
                    val photoRemovedState = this.isLoadingState
                    // The card body is a new SupportThreadContent2 in mode 0 that shares every
                    // state and flag, so the card shows the mode-0 layout. It is passed through
                    // ComposableLambdas.remember under a fixed key.
                    ButtonComponent.elevatedCard(null, cardShape, null, null,
                        ComposableLambdas.remember(237447050, SupportThreadContent2(this.enabled, this.onClick, titleState, this.subtitleState, this.imageState, threadState, photoRemovedState, 0), composer), composer,
                        24576)
                }
                return Unit
            }
        }
    }

}
