/*
 * Draws the body of a card for reaching an administrator. It shows a header row with a tinted icon
 * badge, a fixed title and adminName, then one contact row per available channel. After those it
 * shows either a framed placeholder, when neither phone nor Facebook is available, or a row of
 * action buttons. Every layout node is emitted straight onto the Composer passed in, so each
 * startReusableNode and replace group must be closed in reverse order of opening. The dial and
 * profile actions are kept in composer slots and rebuilt only when their inputs change.
 */
package app.support2

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.c_2
import app.screens.AppIcon
import app.screens.AppSurface
import app.screens.ButtonComponent
import app.screens.ColorScheme
import app.screens.ColorSchemeKt
import app.screens.TextKt
import app.ui.ComposeHelpers
import border.BorderStrokes
import composition.ComposeNodeKt
import graphics.Color2
import graphics.RectangleShapes
import layout.Arrangement
import layout.BoxLayout
import layout.CardScope
import layout.ColumnLayout
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import node.ComposeNodeFactories
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerHelpers
import runtime.Updater
import shape.RoundedCornerShapes
import text.TextStyles
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import units.UnitHelpers

/**
 * hasPhone and hasFacebook decide which rows and buttons appear. phoneNumber and facebookLabel are
 * the strings handed to the actions, while phoneLabel and facebookProfile only feed the visible
 * text.
 */
class ContactCard(val hasPhone: Boolean, val phoneNumber: String, val phoneLabel: String, val hasFacebook: Boolean, val facebookProfile: String, val adminName: String, val context: Context, val facebookLabel: String) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 must be a CardScope, p3 the Composer and p4 a Number, otherwise the casts throw; the
     * result is Unit.
     */
    override fun invoke(p1: Any?, p3: Any?, p4: Any?): Any {
        p1 as CardScope
        val composer = p3 as Composer
        val num = (p4 as Number).toInt()
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping: p4 = 16 gives 16 and 17 = 16, so nothing is re-emitted, while p4 = 17 or 0
        // composes the card.
        if ((num and 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Header row: icon badge, title and administrator name
            val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap()
            val modifier = ModifierCompanion.INSTANCE
            val headerModifier = ComposedModifier.materialize(modifier, composer)
            val nodeFactory = ComposeNodeFactories.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy
            Updater.set(setMeasurePolicy, headerPolicy, composer)
            val setLocals = ComposeNodeFactories.SetResolvedCompositionLocals
            Updater.set(setLocals, headerLocals, composer)
            val setKeyHash = ComposeNodeFactories.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash, so unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                ComposeNodeKt.setCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.SetModifier
            Updater.set(setModifier, headerModifier, composer)
            val badgeShapeModifier = b_2.o(c_2.n(modifier, 42f), RoundedCornerShapes.rounded(15f))
            val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
            val badgeModifier = androidx.compose.foundation.a_2.b(badgeShapeModifier, Color2.withAlpha(0.14f, (composer.consume(colorSchemeLocal) as ColorScheme).primary), RectangleShapes.RECTANGLE)
            val badgePolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
            val badgeHash = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap()
            val badgeMaterialized = ComposedModifier.materialize(badgeModifier, composer)
            // The badge box nests inside the header row and is closed by the end(true) after the
            // icon, so the following spacer is a sibling of the badge, not its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, badgePolicy, composer)
            Updater.set(setLocals, badgeLocals, composer)
            if (composer.inserting || composer.rememberedValue() != badgeHash) {
                ComposeNodeKt.setCompositeKeyHash(badgeHash, composer, badgeHash, setKeyHash)
            }
            Updater.set(setModifier, badgeMaterialized, composer)
            val badgeIcon = b_2.D()
            val badgeTint = (composer.consume(colorSchemeLocal) as ColorScheme).primary
            AppIcon.icon(badgeIcon, null, c_2.n(modifier, 23f), badgeTint, composer, 432, 0)
            composer.end(true)
            SpacerKt.Spacer(c_2.r(modifier, 10f), composer)
            val rowScope = RowScopeInstance.INSTANCE
            // Weight 1f gives the text column whatever row width the badge and spacer leave.
            val textColumnModifier = rowScope.weight(modifier, 1f, true)
            val textColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val textColumnHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap()
            val textColumnMaterialized = ComposedModifier.materialize(textColumnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, textColumnPolicy, composer)
            Updater.set(setLocals, textColumnLocals, composer)
            if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                ComposeNodeKt.setCompositeKeyHash(textColumnHash, composer, textColumnHash, setKeyHash)
            }
            Updater.set(setModifier, textColumnMaterialized, composer)
            TextKt.Text("Contacter mon administrateur", null, 0L, UnitHelpers.sp(16), null, TextStyles.HEADING_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
            val subtitleColor = (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant
            val subtitleSize = UnitHelpers.spFromDouble(11.5)
            TextKt.Text(this.adminName, null, subtitleColor, subtitleSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
            // The first end(true) closes the text column and the second the header row; the
            // contact rows after them therefore sit below the header, not inside it.
            composer.end(true)
            composer.end(true)
            SpacerKt.Spacer(c_2.f(modifier, 12f), composer)
            // Each optional row sits in its own replace group with a fixed key, so later content
            // keeps aligned slots whether or not the branch runs.
            composer.startReplaceGroup(-935978237)
            if (this.hasPhone) {
                // A blank label falls back to the fixed subtitle: "  " shows "Numéro disponible",
                // while "Mobile" is shown as is.
                val phoneSubtitle = if (this.phoneLabel.isBlank()) "Num\u00e9ro disponible" else this.phoneLabel
                ComposeHelpers.contactRow("T\u00e9l\u00e9phone", this.phoneNumber, 0L, phoneSubtitle, composer, 6, 4)
                SpacerKt.Spacer(c_2.f(modifier, 8f), composer)
            }
            composer.end(false)
            composer.startReplaceGroup(-935972588)
            if (this.hasFacebook) {
                // The shown profile text falls back to "Profil Facebook" when facebookProfile is
                // blank; the button below does not use facebookProfile.
                ComposeHelpers.contactRow("Facebook", if (this.facebookProfile.isBlank()) "Profil Facebook" else this.facebookProfile, 0L, "Ouvrir le profil", composer, 3078, 4)
                SpacerKt.Spacer(c_2.f(modifier, 8f), composer)
            }
            composer.end(false)
            // With both flags false only the placeholder surface is emitted; otherwise at least
            // one button goes into the row.
            if (!this.hasPhone && !this.hasFacebook) {
                // No contact channel available
                composer.startReplaceGroup(1051128779)
                val surfaceColor = Color2.withAlpha(0.55f, (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant)
                AppSurface.surface(null, RoundedCornerShapes.rounded(18f), surfaceColor, 0L, 0.0f, 0.0f, BorderStrokes.create(1f, Color2.withAlpha(0.18f, (composer.consume(colorSchemeLocal) as ColorScheme).outline)), ContactCardLambdas.noContact, composer, 12582912, 57)
                composer.end(false)
            } else {
                // Action buttons row
                composer.startReplaceGroup(1049874581)
                val buttonSpacing = Arrangement.spacedBy(8f)
                val buttonRowModifier = c_2.d(modifier, 1.0f)
                // Buttons are spaced by 8 and each takes weight 1f, so two buttons split the width
                // evenly and a single one fills it.
                val buttonRowPolicy = RowKt.rowMeasurePolicy(buttonSpacing, Alignment.Top, composer, 6)
                val buttonRowHash = composer.compoundKeyHash
                val buttonRowLocals = composer.currentCompositionLocalMap()
                val buttonRowMaterialized = ComposedModifier.materialize(buttonRowModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, buttonRowPolicy, composer)
                Updater.set(setLocals, buttonRowLocals, composer)
                if (composer.inserting || composer.rememberedValue() != buttonRowHash) {
                    ComposeNodeKt.setCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash)
                }
                Updater.set(setModifier, buttonRowMaterialized, composer)
                composer.startReplaceGroup(1224185268)
                val empty = ComposerEmpty.Empty
                val context = this.context
                if (this.hasPhone) {
                    composer.startReplaceGroup(1224187267)
                    // The dial action is rebuilt only when the context instance or phoneNumber
                    // changes, or while the slot still holds Empty; otherwise the remembered
                    // instance is reused.
                    val contextChanged = composer.changedInstance(context)
                    val number = this.phoneNumber
                    val changed = contextChanged or composer.changed(number)
                    var dialAction = composer.rememberedValue()
                    if (changed || dialAction === empty) {
                        // DialerAction gets selector 1 here and 2 for the Facebook button; apart
                        // from the string, the selector is the only difference between the two
                        // actions.
                        dialAction = DialerAction(1, context, number)
                        composer.updateRememberedValue(dialAction)
                    }
                    val onDial = dialAction as Function0<*>
                    composer.end(false)
                    ButtonComponent.button(onDial, c_2.f(rowScope.weight(modifier, 1.0f, true), 50f), false, RoundedCornerShapes.rounded(16f), null, null, null, null, ContactCardLambdas.callButton, composer, 805306368, 500)
                }
                composer.end(false)
                composer.startReplaceGroup(1224203022)
                if (this.hasFacebook) {
                    composer.startReplaceGroup(1224205357)
                    val contextChanged = composer.changedInstance(context)
                    // The Facebook action is keyed on context and facebookLabel and receives
                    // facebookLabel as its string.
                    val link = this.facebookLabel
                    val changed = contextChanged or composer.changed(link)
                    var openAction = composer.rememberedValue()
                    if (changed || openAction === empty) {
                        openAction = DialerAction(2, context, link)
                        composer.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    composer.end(false)
                    ButtonComponent.outlinedButton(onOpen, c_2.f(rowScope.weight(modifier, 1.0f, true), 50f), false, RoundedCornerShapes.rounded(16f), null, null, null, ContactCardLambdas.facebookButton, composer, 805306368, 500)
                }
                // No other end call follows the Facebook replace group, the button row node or
                // this branch's group, so this single call must balance them; moving emits after
                // it changes that balance.
                ComposerHelpers.endGroups(composer, false, true, false)
            }
        }
        return Unit
    }

}
