/*
 * Renders one of five support-screen composable bodies, picked by variant, by emitting layout
 * nodes straight into a ComposerImpl. Each call gets the composer and a changed mask. It skips the
 * whole body when the mask and the composer allow it. Otherwise it builds nested rows and columns:
 * it starts a reusable node, creates or reuses it, sets its measure policy, composition locals,
 * key hash and modifier, then closes it with end(true). The content and secondary fields carry
 * each variant's data, and saving switches titles, indicators, button states and the remembered
 * checkbox toggle.
 */
package app.support2

import android.support.v4.media.session.ClipModifiers
import facades.AnimatedVisibilityKt
import facades.BackgroundKt
import androidx.compose.foundation.layout.LayoutWeightElement
import facades.PaddingKt
import facades.SizeKt
import units.UnitsKt
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import composition.ComposeNodeKt
import font.FontWeights
import glyphs.EditIcons
import graphics.ColorFactory
import graphics.Colors
import headers.HeaderIcons
import helpers.ObjectStringHelper
import image.AsyncImages
import layout.Arrangement
import layout.BoxKt
import layout.ColumnLayout
import layout.RowKt
import layout.SpacerKt
import app.screens.AppIcon
import app.screens.ButtonComponent
import material.CheckboxKt
import app.screens.ColorScheme
import material.ColorSchemeLocals
import material.ProgressIndicators
import app.screens.TextKt
import node.ComposeNodeFactories
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.Concatenation
import runtime.Updater
import scaling.ContentScales
import shapes.RoundedCornerShapes
import snapshots.MessageIdSet
import ui.Alignments
import ui.ComposedModifier
import ui.ModifierCompanion

/**
 * Holds the four values a body needs. content and secondary are untyped and are cast inside
 * invoke, so each variant expects particular types: 0 takes a String and an ArrayList of Strings,
 * 1 a SupportDirectoryUser and a MessageIdSet, 2 a function and a SupportMessage, 3 a
 * SupportImagePayload and a function, and any other value two functions. A wrong type fails with
 * ClassCastException while composing, not when the object is built. Every variant reads saving as
 * a flag.
 */
public class SupportContentLambda(
    @JvmField public val variant: Int,
    @JvmField public val content: Any?,
    @JvmField public val secondary: Any?,
    @JvmField public val saving: Boolean
) : (Any?, Any?) -> Any? {

    /**
     * Only reorders arguments into the primary constructor. Because content is typed as a function
     * here, this form only suits the branches that cast content to a function, which are variant 2
     * and the default branch. Variants 0, 1 and 3 would fail on their first cast.
     */
    public constructor(saving: Boolean, content: () -> Unit, secondary: Any?, variant: Int) : this(variant, content, secondary, saving)

    // variant selects which composable body this lambda renders
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the ComposerImpl and p2 a Number holding the changed mask, and every branch
        // returns Unit. The values 0 to 3 each pick a branch, and any other value, negative ones
        // included, falls to the button-pair branch at the end.
        when (variant) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                val centerVertically = Alignments.centerVertically
                // Skip rule shared by every branch: when the low two bits of the mask equal 2 and
                // the composer reports skipping, the earlier output is kept and nothing below
                // runs. For example, a mask of 6 gives 6 and 3 = 2 and may skip, while a mask of 0
                // or 1 always recomposes the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    val modifier = ModifierCompanion.instance
                    val paddedModifier = PaddingKt.padding(modifier, padding)
                    // The outer column places its three children, the header row, the item list
                    // and the subtitle, 11 apart, inside 16 of padding.
                    val columnSpacing = Arrangement.spacedBy(11f)
                    // Both casts run before any node is started, so a wrong content or secondary
                    // type throws before the composer has an open node from this branch.
                    val subtitle = content as String
                    val items = secondary as ArrayList<*>
                    val start = Alignments.start

                    // outer column
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    // Each layout node follows the same steps: startReusableNode, then createNode
                    // on first composition or useNode when recomposing, then the four setters.
                    // Each start must be matched by exactly one end(true) further down; for this
                    // column that is the last end in the branch, after the subtitle.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeNodeFactories.setResolvedCompositionLocals
                    Updater.set(setLocals, columnLocals, composer)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered value differs from the current hash. An unchanged node is not
                    // written again on recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeKt.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, columnModifier, composer)

                    // header row
                    val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerModifier = ComposedModifier.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, headerPolicy, composer)
                    Updater.set(setLocals, headerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ComposeNodeKt.applyCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    Updater.set(setModifier, headerModifier, composer)

                    val headerIcon = HeaderIcons.headerIcon()
                    // The same tint value is built again for each item icon in the loop below, so
                    // header and item icons match.
                    val headerTint = ColorFactory.color(4287033260L)
                    AppIcon.icon(headerIcon, null, SizeKt.size(modifier, 22f), headerTint, composer, 3504, 0)
                    SpacerKt.Spacer(SizeKt.width(modifier, 9f), composer)

                    // saving chooses the header title, and this is the only place the flag affects
                    // this branch.
                    val title = if (saving) {
                        "Série nofidina"
                    } else {
                        "Séries demandées"
                    }
                    val titleColor = Colors.textColor
                    val titleWeight = FontWeights.bold
                    TextKt.Text(title, null, titleColor, UnitsKt.sp(15), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    // Closes the header row. The item column that follows is its sibling inside
                    // the outer column, not its child.
                    composer.end(true)

                    // list column
                    val listPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(6f), start, composer, 6)
                    val listHash = composer.compoundKeyHash
                    val listLocals = composer.currentCompositionLocalMap
                    val listModifier = ComposedModifier.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, listPolicy, composer)
                    Updater.set(setLocals, listLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != listHash) {
                        ComposeNodeKt.applyCompositeKeyHash(listHash, composer, listHash, setKeyHash)
                    }
                    Updater.set(setModifier, listModifier, composer)

                    // The loop sits in a replace group with a fixed key, so the varying number of
                    // rows stays inside one group. An empty items list leaves the group empty and
                    // emits no rows.
                    composer.startReplaceGroup(927449991)

                    for (item in items) {
                        // Each element must be a String. Any other element throws partway through,
                        // after earlier rows have been emitted and while this group is still open.
                        val itemText = item as String
                        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = ComposedModifier.materialize(modifier, composer)
                        val rowConstructor = ComposeNodeFactories.nodeConstructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(ComposeNodeFactories.setMeasurePolicy, rowPolicy, composer)
                        Updater.set(ComposeNodeFactories.setResolvedCompositionLocals, rowLocals, composer)
                        val rowSetKeyHash = ComposeNodeFactories.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ComposeNodeKt.applyCompositeKeyHash(rowHash, composer, rowHash, rowSetKeyHash)
                        }
                        Updater.set(ComposeNodeFactories.setModifier, rowModifier, composer)

                        val itemIcon = SupportWidgets.itemIcon()
                        val itemTint = ColorFactory.color(4287033260L)
                        AppIcon.icon(itemIcon, null, SizeKt.size(modifier, 15f), itemTint, composer, 3504, 0)
                        SpacerKt.Spacer(SizeKt.width(modifier, 7f), composer)
                        TextKt.Text(itemText, null, Colors.textColor, UnitsKt.sp(12), null, FontWeights.medium, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786)
                        composer.end(true)
                    }

                    // end(false) closes the replace group and end(true) then closes the item
                    // column node; they must run in this order to match how they were opened.
                    composer.end(false)
                    composer.end(true)

                    // The subtitle comes after the list inside the outer column, and the final
                    // end(true) closes that column.
                    val subtitleColor = ColorFactory.color(4291283672L)
                    TextKt.Text(subtitle, null, subtitleColor, UnitsKt.sp(12), null, null, null, 0L, null, UnitsKt.sp(16), 0, false, 0, 0, null, composer, 3456, 6, 130034)
                    composer.end(true)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 9 is used twice: as the row padding and as the gap after the avatar.
                    val spacing = 9f
                    val modifier = ModifierCompanion.instance
                    val paddedModifier = PaddingKt.padding(modifier, spacing)
                    val centerVertically = Alignments.centerVertically
                    val directoryUser = content as SupportDirectoryUser
                    // selectedUsers is never drawn; it is only captured by the checkbox toggle
                    // built below.
                    val selectedUsers = secondary as MessageIdSet

                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = ComposeNodeFactories.setResolvedCompositionLocals
                    Updater.set(setLocals, rowLocals, composer)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeKt.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, rowModifier, composer)

                    // falls back to the cover photo and the username when the preferred values are blank
                    val profilePhotoUrl = directoryUser.profilePhotoUrl
                    val photoUrl = if (profilePhotoUrl.isBlank()) directoryUser.coverPhotoUrl else profilePhotoUrl
                    val displayName = directoryUser.displayName
                    // For a displayName of only spaces, isBlank holds and the username is shown
                    // instead. The name text in the column below repeats the same choice on its
                    // own.
                    val shownName = if (displayName.isBlank()) directoryUser.username else displayName
                    val localColorScheme = ColorSchemeLocals.localColorScheme
                    // The avatar is 42 in size, tinted with the primary colour read from the
                    // current colour scheme through composer.consume, and receives the user's
                    // online flag.
                    SupportWidgets.avatar(photoUrl, shownName, (composer.consume(localColorScheme) as ColorScheme).primary, SizeKt.size(modifier, 42f), directoryUser.online, composer, 3072, 0)
                    SpacerKt.Spacer(SizeKt.width(modifier, spacing), composer)

                    val weight = 1.0f
                    // The guard tests a constant 1, so it never throws, and the clamp leaves 1.
                    // The resulting weight element, with fill true, lets the column take the width
                    // left after the avatar, spacer and checkbox.
                    if (!(1.0f > 0.0)) {
                        val message = Concatenation.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)

                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    Updater.set(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeKt.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    Updater.set(setModifier, columnModifier, composer)

                    val nameText = directoryUser.displayName
                    TextKt.Text(if (nameText.isBlank()) directoryUser.username else nameText, null, 0L, 0L, null, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122846)

                    // The handle joins username and role. For example, username "user1" and role
                    // "agent" give "@user1 · agent", shown at size 10 in the onSurfaceVariant
                    // colour.
                    val handle = ObjectStringHelper.concat("@", directoryUser.username, " · ", directoryUser.role)
                    val handleSize = UnitsKt.sp(10)
                    TextKt.Text(handle, null, (composer.consume(localColorScheme) as ColorScheme).onSurfaceVariant, handleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // Closes the weighted column, so the checkbox below becomes the row's last
                    // child.
                    composer.end(true)

                    // The toggle is remembered in its own replace group. It is rebuilt only when
                    // saving changes or directoryUser is a different instance; otherwise the
                    // stored lambda is reused, so Checkbox gets the same callback across
                    // recompositions.
                    composer.startReplaceGroup(-1581405831)
                    // In this branch saving is the checkbox's checked value, and the same value is
                    // captured in the toggle.
                    val checked = this.saving
                    val invalid = composer.changed(checked) or composer.changedInstance(directoryUser)
                    var onCheckedChange = composer.rememberedValue()
                    // ComposerEmpty.marker means nothing has been stored in this slot yet, as on
                    // first composition, so a toggle is created and stored then.
                    if (invalid || onCheckedChange === ComposerEmpty.marker) {
                        onCheckedChange = DirectoryUserToggle(checked, selectedUsers, directoryUser)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val toggle = onCheckedChange as (Boolean) -> Unit
                    composer.end(false)

                    CheckboxKt.Checkbox(checked, toggle, null, false, null, composer, 0, 60)
                    // Closes the row opened at the start of this branch.
                    composer.end(true)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    // content is the click action for the trailing icon button, and secondary is
                    // the message whose body is shown in the text column.
                    val onClick = content as () -> Unit
                    val message = secondary as SupportMessage
                    val top = Arrangement.top
                    val start = Alignments.start

                    // outer column
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifier.materialize(fullWidth, composer)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeNodeFactories.setResolvedCompositionLocals
                    Updater.set(setLocals, columnLocals, composer)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeKt.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, columnModifier, composer)

                    // banner row
                    val rowWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val gap = 8f
                    val saving = this.saving
                    // The four padding values are 10, 8, 4 and a last one that is 5 while saving
                    // and 8 otherwise, so only that side changes when the flag flips.
                    val rowPadding = PaddingKt.padding(rowWidth, 10f, gap, 4f, if (saving) 5f else gap)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifier.materialize(rowPadding, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    Updater.set(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeKt.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(setModifier, rowModifier, composer)

                    // A 3 by 40 bar, clipped to a circle shape and filled with the primary colour,
                    // is the row's first child.
                    val barModifier = ClipModifiers.clip(SizeKt.height(SizeKt.width(modifier, 3f), 40f), RoundedCornerShapes.circle)
                    val localColorScheme = ColorSchemeLocals.localColorScheme
                    BoxKt.box(BackgroundKt.background(barModifier, (composer.consume(localColorScheme) as ColorScheme).primary, ColorFactory.rectangleShape), composer, 0)
                    SpacerKt.Spacer(SizeKt.width(modifier, gap), composer)

                    // saving swaps an 18 circular progress indicator for an 18 edit icon. Each
                    // case has its own replace group key, so flipping the flag replaces the group
                    // content rather than reusing the other case's slots.
                    if (saving) {
                        composer.startReplaceGroup(-827492323)
                        val indicatorModifier = SizeKt.size(modifier, 18f)
                        ProgressIndicators.circular(2f, 0, 390, 24, (composer.consume(localColorScheme) as ColorScheme).primary, 0L, indicatorModifier, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-827236170)
                        val editIcon = EditIcons.editIcon()
                        val tint = (composer.consume(localColorScheme) as ColorScheme).primary
                        AppIcon.icon(editIcon, null, SizeKt.size(modifier, 18f), tint, composer, 432, 0)
                        composer.end(false)
                    }

                    SpacerKt.Spacer(SizeKt.width(modifier, gap), composer)

                    // Same constant guard as the other branches; the text column gets weight 1 and
                    // fills the space between the icon and the trailing button.
                    if (!(1.0f > 0.0)) {
                        val text = Concatenation.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(text.toString())
                    }
                    val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)

                    // text column
                    val textPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, textPolicy, composer)
                    Updater.set(setLocals, textLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        ComposeNodeKt.applyCompositeKeyHash(textHash, composer, textHash, setKeyHash)
                    }
                    Updater.set(setModifier, textModifier, composer)

                    // The status line follows saving: one text while saving, another while
                    // editing. Below it comes the message body in a smaller, muted colour.
                    val status = if (saving) {
                        "Enregistrement en cours…"
                    } else {
                        "Modification du message"
                    }
                    TextKt.Text(status, null, (composer.consume(localColorScheme) as ColorScheme).primary, UnitsKt.sp(11), null, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    TextKt.Text(message.body, null, (composer.consume(localColorScheme) as ColorScheme).onSurfaceVariant, UnitsKt.sp(12), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
                    composer.end(true)

                    // The icon button runs onClick and receives !saving in the position where the
                    // button-pair branch passes its enabled value. Its size is 34.
                    ButtonComponent.iconButton(onClick, SizeKt.size(modifier, 34f), !saving, null, ButtonTextStyles.editButtonContent, composer, 196656, 24)
                    // Closes the banner row. The animated part below is a sibling of that row
                    // inside the outer column.
                    composer.end(true)

                    // AnimatedVisibility is given saving as its visible flag and
                    // savingIndicatorContent as its body. The end(true) after it closes the outer
                    // column.
                    AnimatedVisibilityKt.AnimatedVisibility(saving, null, null, null, null, ButtonTextStyles.savingIndicatorContent, composer, 1572870, 30)
                    composer.end(true)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    // The row fills the width with 8 of padding. It holds the preview, a gap of 9,
                    // a weighted text column and, only when not uploading, a button.
                    val paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 8f)
                    val centerVertically = Alignments.centerVertically
                    val payload = content as SupportImagePayload
                    val onClick = secondary as () -> Unit

                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = ComposeNodeFactories.setResolvedCompositionLocals
                    Updater.set(setLocals, rowLocals, composer)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeKt.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, rowModifier, composer)

                    // The preview is a 54 square clipped to corners of 14, and crop scaling fills
                    // it with the image loaded from previewUri.
                    val previewModifier = ClipModifiers.clip(SizeKt.size(modifier, 54f), RoundedCornerShapes.rounded(14f))
                    AsyncImages.asyncImage(payload.previewUri, null, previewModifier, ContentScales.crop, composer, 1572912, 4024)
                    SpacerKt.Spacer(SizeKt.width(modifier, 9f), composer)

                    if (!(1.0f > 0.0)) {
                        val text = Concatenation.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(text.toString())
                    }
                    val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)

                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    Updater.set(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeKt.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    Updater.set(setModifier, columnModifier, composer)

                    val titleWeight = FontWeights.bold
                    // The title uses a half-step size built by spDouble, and the payload name
                    // below it uses 10.5 in the onSurfaceVariant colour.
                    TextKt.Text("Image prête à envoyer", null, 0L, UnitsKt.spDouble(12.5), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)

                    val nameColor = (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant
                    TextKt.Text(payload.name, null, nameColor, UnitsKt.spDouble(10.5), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)

                    // This group is opened and closed whether or not uploading is true. While
                    // uploading it holds a spacer of 5 and a full-width linear indicator, 3 high,
                    // clipped to a circle shape.
                    composer.startReplaceGroup(-636513146)
                    // saving is read once as uploading and drives both the progress bar here and
                    // the trailing button below.
                    val uploading = this.saving
                    if (uploading) {
                        SpacerKt.Spacer(SizeKt.height(modifier, 5f), composer)
                        val progressModifier = ClipModifiers.clip(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 3f), RoundedCornerShapes.circle)
                        ProgressIndicators.linear(0.0f, 0, 0, 30, 0L, 0L, progressModifier, composer)
                    }
                    composer.end(false)
                    // end(false) closes the indicator group and end(true) the weighted text
                    // column, in that order.
                    composer.end(true)

                    composer.startReplaceGroup(-966551692)
                    // The button is composed only when not uploading. During upload the row ends
                    // with the text column, whose weight lets it take the freed width.
                    if (!uploading) {
                        ButtonComponent.iconButton(onClick, SizeKt.size(modifier, 34f), false, null, ButtonTextStyles.imageButtonContent, composer, 196656, 28)
                    }
                    composer.end(false)
                    // Closes the row opened at the start of this branch.
                    composer.end(true)
                }
                return Unit
            }

            else -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Arrangement.spacedBy(6f)
                    val firstAction = content as () -> Unit
                    val secondAction = secondary as () -> Unit

                    // Two text buttons sit side by side, 6 apart and top-aligned, with content and
                    // secondary as their click actions.
                    val rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignments.top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifier.materialize(ModifierCompanion.instance, composer)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(ComposeNodeFactories.setMeasurePolicy, rowPolicy, composer)
                    Updater.set(ComposeNodeFactories.setResolvedCompositionLocals, rowLocals, composer)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeKt.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(ComposeNodeFactories.setModifier, rowModifier, composer)

                    // Both buttons get the same flag, !saving, so they always change state
                    // together when saving flips.
                    val enabled = !this.saving
                    ButtonComponent.textButton(firstAction, null, enabled, null, null, null, FlagContent.firstButtonContent, composer, 805306368, 506)
                    ButtonComponent.textButton(secondAction, null, enabled, null, null, null, FlagContent.secondButtonContent, composer, 805306368, 506)
                    // Closes the row, leaving the composer balanced for the caller.
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
