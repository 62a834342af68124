/*
 * Supplies the composable bodies for login-screen slots, and the variant number picks which body
 * runs. The four bodies are an error card row with an icon, a derived title and detail text; the
 * submit button content, which shows a spinner while loading; and two placeholder layouts whose
 * box alphas scale with a numeric state value. Each layout body opens a row node, then a weighted
 * column node inside it, and closes both in reverse order. Variants 0 and 1 read loginState as
 * LoginUiState, but the others read it as a Number, so the caller must pair each variant with the
 * matching state type.
 */
package app.support2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import colors.Color2
import colors.ColorFactory
import fonts.TextStyles
import functions.ContentFunction
import helpers.ComposeOutlines
import app.ui2.AppUiHelpers
import layout.Arrangement
import layout.BoxKt
import layout.CardScope
import layout.ColumnLayout
import layout.RowKt
import layout.RowScope
import layout.SpacerKt
import app.series.LoginUiState
import app.screens.AppIcon
import app.screens.ColorScheme
import material.MaterialLocals
import material.ProgressIndicator
import app.screens.TextKt
import node.ComposeNodeFactories
import androidx.compose.runtime.State
import runtime.Composer
import runtime.Updater
import shapes.ClipModifiers
import strings.StringUtils
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import units.UnitsKt
import java.util.Locale

/**
 * variant is fixed at construction. 0, 1 and 2 each select their own body, and any other value
 * falls through to the second placeholder layout.
 */
class LoginContentLambda(
    val loginState: State<*>,
    val variant: Int,
) : ContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // The same skip rule guards every branch: unchanged flags together with a skipping
                // composer leave the previous output in place.
                if ((intValue and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 14f
                    val modifier = ModifierCompanion.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, f)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.FOR_ROW, Alignment.ROW_VERTICAL, composer, 48)
                    // The key hash and composition-local map are captured before the node starts,
                    // so they describe this call site; both are written into the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val factory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node at this slot is reused, so the order of emitted nodes must
                    // stay the same between passes.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    Updater.set(setLocalMap, localMap, composer)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, which avoids a redundant update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, rowModifier, composer)
                    val icon = AppUiHelpers.errorIcon()
                    val errorColor = ColorFactory.color(4294956509L)
                    AppIcon.icon(icon, null, c_2.n(modifier, 20f), errorColor, composer, 3504, 0)
                    SpacerKt.spacer(c_2.r(modifier, 10f), composer)
                    val weight = 1.0f
                    // The weight is the constant 1.0, so this check always passes and the clamp
                    // leaves it unchanged. The true flag makes the column fill the share that the
                    // weight grants.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.FOR_COLUMN, Alignment.COLUMN_HORIZONTAL, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    Updater.set(setLocalMap, columnLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, columnModifier, composer)
                    // A null error becomes an empty string. That string matches none of the
                    // phrases below, so it yields the generic refusal title.
                    val error = (loginState.value as LoginUiState).error
                    val message = error ?: ""
                    // Lowercasing with Locale.US keeps the result independent of the device
                    // language, so the all-lowercase phrases below match text sent in any letter
                    // case.
                    val str = message.lowercase(Locale.US)
                    // Map the server error text to a short title
                    val title = if (!StringUtils.contains(str, "votre compte zentetia est expiré", false) &&
                        !StringUtils.contains(str, "votre abonnement a expiré", false) &&
                        !StringUtils.contains(str, "account_expired", false)
                    ) {
                        // The checks run in a fixed order and the first match wins: account-expiry
                        // phrases, then administrator expiry, then any remaining text containing
                        // "expir", then already-connected phrases, then network words, then
                        // credential words. For example, "erreur de connexion : mot de passe
                        // incorrect" contains "connexion", so it gets "Connexion impossible" even
                        // though it also mentions the password.
                        if (!StringUtils.contains(str, "compte de votre administrateur", false) &&
                            !StringUtils.contains(str, "admin_expired", false)
                        ) {
                            if (StringUtils.contains(str, "expir", false)) {
                                "Compte expiré"
                            } else if (!StringUtils.contains(str, "autre appareil", false) &&
                                !StringUtils.contains(str, "déjà connecté", false) &&
                                !StringUtils.contains(str, "deja connect", false)
                            ) {
                                // The word "connexion" puts any message that uses it into the
                                // network title, so this test must stay before the credential test
                                // to keep the current titles.
                                if (!StringUtils.contains(str, "serveur", false) &&
                                    !StringUtils.contains(str, "internet", false) &&
                                    !StringUtils.contains(str, "connexion", false)
                                ) {
                                    // This test is reached only when no earlier phrase matched.
                                    // Credential words give "Identifiants incorrects", and
                                    // anything else gives "Connexion refusée".
                                    if (!StringUtils.contains(str, "mot de passe", false) &&
                                        !StringUtils.contains(str, "nom d’utilisateur", false) &&
                                        !StringUtils.contains(str, "incorrect", false)
                                    ) {
                                        "Connexion refusée"
                                    } else {
                                        "Identifiants incorrects"
                                    }
                                } else {
                                    "Connexion impossible"
                                }
                            } else {
                                "Compte déjà utilisé"
                            }
                        } else {
                            "Administrateur expiré"
                        }
                    } else {
                        "Compte expiré et désactivé"
                    }
                    // The title is drawn in the shared text colour at 14 sp with the title style,
                    // above a 4f spacer that separates it from the detail line.
                    TextKt.text(
                        title,
                        null,
                        Color2.TEXT_COLOR,
                        UnitsKt.spInt(14),
                        null,
                        TextStyles.TITLE,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                    SpacerKt.spacer(c_2.f(modifier, 4f), composer)
                    // The detail line reads the error again. When the error is null, the fixed
                    // credentials sentence is shown instead, while the title above still shows the
                    // generic refusal.
                    val detail = (loginState.value as LoginUiState).error
                    TextKt.text(
                        formatErrorMessage(detail ?: "Nom d’utilisateur ou mot de passe incorrect."),
                        null,
                        ColorFactory.color(4294956509L),
                        UnitsKt.spDouble(12.5),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        UnitsKt.spInt(16),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3456,
                        6,
                        130034
                    )
                    // The first end closes the column node and the second closes the row node.
                    // Removing either one would leave the composer's node nesting unbalanced.
                    composer.end(true)
                    composer.end(true)
                }
            }

            1 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if ((loginState.value as LoginUiState).loading) {
                    composer.startReplaceGroup(-947384548)
                    val indicatorModifier = c_2.n(ModifierCompanion.INSTANCE, 20f)
                    // The spinner uses the shared text colour, the same colour as the label it
                    // replaces.
                    ProgressIndicator.circular(2, 0, 438, 24, Color2.TEXT_COLOR, 0L, indicatorModifier, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-947235655)
                    TextKt.text(
                        "Se connecter",
                        null,
                        Color2.TEXT_COLOR,
                        UnitsKt.spDouble(13.5),
                        null,
                        TextStyles.BUTTON,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    // The replace group is closed with false because it is a group, not a node.
                    composer.end(false)
                }
            }

            2 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // f (18f) is passed as the row padding value and used again as the gap between
                    // the poster block and the text column.
                    val f = 18f
                    val modifier = ModifierCompanion.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.j(modifier, f),
                        0.0f,
                        48f,
                        0.0f,
                        0.0f,
                        13
                    )
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.FOR_ROW, Alignment.ROW_VERTICAL, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val factory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    Updater.set(setLocalMap, localMap, composer)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, rowModifier, composer)
                    // Placeholder block with animated alpha
                    val posterModifier = b_2.o(c_2.f(c_2.r(modifier, 128f), 190f), ClipModifiers.rounded(22))
                    // The base colour is read from the current colour scheme, so the placeholder
                    // follows theme changes on recomposition.
                    val baseColor = (composer.consume(MaterialLocals.colorScheme) as ColorScheme).baseColor
                    // Here the state value is cast to Number, not LoginUiState. Its float is
                    // scaled by 0.14, so a value of 1.0 gives alpha 0.14 and 0.5 gives 0.07.
                    val posterColor = Color2.copyWithAlpha((loginState.value as Number).toFloat() * 0.14f, baseColor)
                    val shape = ColorFactory.DEFAULT_SHAPE
                    BoxKt.box(androidx.compose.foundation.a_2.b(posterModifier, posterColor, shape), composer, 0)
                    SpacerKt.spacer(c_2.r(modifier, f), composer)
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.FOR_COLUMN, Alignment.COLUMN_HORIZONTAL, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    Updater.set(setLocalMap, columnLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, columnModifier, composer)
                    // The loop sits in its own replace group and emits five bars, each followed by
                    // a 12f spacer. Index 1 receives 0.95f and 30f, while the other four receive
                    // 0.62f and 14f.
                    composer.startReplaceGroup(-1851388857)
                    for (index in 0 until 5) {
                        val lineModifier = b_2.o(
                            c_2.f(
                                c_2.d(modifier, if (index == 1) 0.95f else 0.62f),
                                if (index == 1) 30f else 14f
                            ),
                            ClipModifiers.roundedPercent(50)
                        )
                        // The colour scheme is consumed once per bar. Each bar's alpha is the
                        // state value times 0.13, so all five fade together as the value changes.
                        val lineBase = (composer.consume(MaterialLocals.colorScheme) as ColorScheme).baseColor
                        BoxKt.box(
                            androidx.compose.foundation.a_2.b(
                                lineModifier,
                                Color2.copyWithAlpha((loginState.value as Number).toFloat() * 0.13f, lineBase),
                                shape
                            ),
                            composer,
                            0
                        )
                        SpacerKt.spacer(c_2.f(modifier, 12f), composer)
                    }
                    // The replace group is closed first with false, then the column and the row
                    // nodes with true, in reverse of the order they were opened.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                }
            }

            else -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // f (10f) is passed as the row padding value and used again as the gap between
                    // the two bars in the column.
                    val f = 10f
                    val modifier = ModifierCompanion.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, f)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.FOR_ROW, Alignment.ROW_VERTICAL, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifier.materialize(paddedModifier, composer)
                    val factory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    Updater.set(setLocalMap, localMap, composer)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updater.set(setModifier, rowModifier, composer)
                    // Placeholder block with animated alpha
                    val thumbModifier = b_2.o(c_2.r(modifier, 128f).then(c_2.b), ClipModifiers.rounded(14))
                    val colorSchemeLocal = MaterialLocals.colorScheme
                    val baseColor = (composer.consume(colorSchemeLocal) as ColorScheme).baseColor
                    val thumbColor = Color2.copyWithAlpha((loginState.value as Number).toFloat() * 0.13f, baseColor)
                    val shape = ColorFactory.DEFAULT_SHAPE
                    BoxKt.box(androidx.compose.foundation.a_2.b(thumbModifier, thumbColor, shape), composer, 0)
                    SpacerKt.spacer(c_2.r(modifier, 12f), composer)
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.FOR_COLUMN, Alignment.COLUMN_HORIZONTAL, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(weightElement, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, columnPolicy, composer)
                    Updater.set(setLocalMap, columnLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, columnModifier, composer)
                    // The two bars differ in their first two arguments and in alpha: 0.75f, 15f
                    // and 0.13 for the first bar, and 0.5f, 11f and 0.11 for the second. With a
                    // state value of 1.0, the lower bar is drawn fainter at alpha 0.11 against
                    // 0.13.
                    val firstLineModifier = b_2.o(c_2.f(c_2.d(modifier, 0.75f), 15f), ClipModifiers.roundedPercent(50))
                    val firstLineBase = (composer.consume(colorSchemeLocal) as ColorScheme).baseColor
                    BoxKt.box(
                        androidx.compose.foundation.a_2.b(
                            firstLineModifier,
                            Color2.copyWithAlpha((loginState.value as Number).toFloat() * 0.13f, firstLineBase),
                            shape
                        ),
                        composer,
                        0
                    )
                    SpacerKt.spacer(c_2.f(modifier, f), composer)
                    val secondLineModifier = b_2.o(c_2.f(c_2.d(modifier, 0.5f), 11f), ClipModifiers.roundedPercent(50))
                    val secondLineBase = (composer.consume(colorSchemeLocal) as ColorScheme).baseColor
                    BoxKt.box(
                        androidx.compose.foundation.a_2.b(
                            secondLineModifier,
                            Color2.copyWithAlpha((loginState.value as Number).toFloat() * 0.11f, secondLineBase),
                            shape
                        ),
                        composer,
                        0
                    )
                    // These two ends match the two startReusableNode calls above, closing the
                    // column and then the row.
                    composer.end(true)
                    composer.end(true)
                }
            }
        }
        // Every branch returns Unit, because the ContentFunction signature requires an Any result.
        return Unit
    }
}
