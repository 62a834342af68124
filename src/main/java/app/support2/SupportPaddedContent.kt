/*
 * Renders one of several screens inside the given content padding, serving as a composable content
 * lambda that receives padding, a Composer and change flags. The kind chosen at construction picks
 * the screen: 0 builds the admin users view with nine callbacks, 1 to 4 build the first to fourth
 * section screens, and any other value builds the fifth. Every branch runs the same sequence:
 * decide whether recomposition may be skipped, turn the padding into a Modifier, then fetch or
 * create remembered callbacks inside replace groups before calling the screen. The four
 * MutableState fields are only captured by those callbacks, and flowA and flowB also serve as
 * remember keys.
 */
package app.support2

import admin.AdminUsersUpdater
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.moviebox.UiStateUpdater
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import sections.SectionScreens
import ui.UiHelpers

/**
 * Holds the four states and kind for the life of the lambda. Because kind is a val, one instance
 * always takes the same branch, so its group keys stay stable across recompositions.
 */
class SupportPaddedContent(
    val flowA: MutableState<Any?>,
    val flowB: MutableState<Any?>,
    val flowC: MutableState<Any?>,
    val flowD: MutableState<Any?>,
    // Selects which padded screen invoke() renders
    val kind: Int
) : Function3<PaddingValues, Composer, Int, Any> {
    /**
     * Returns Unit on every path; the Any return type only satisfies Function3. The unchecked
     * casts below assume NavigationAction and UiStateUpdater are Function0<Unit> and the other
     * updaters are Function1<Any?, Unit>, otherwise the cast itself throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int): Any {
        // The else branch catches every kind outside 0 to 4, negative values included, and routes
        // it to the fifth section.
        when (kind) {
            0 -> {
                var flags = changed
                // The bits under mask 6 carry the caller's verdict on padding, and zero means
                // unknown. In that case the composer is asked and 4 (changed) or 2 (same) is
                // recorded. Example: changed = 0x10 with padding equal to the last call gives
                // flags = 0x12.
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                // Skips only when the masked bits equal 0x12, meaning padding is known unchanged,
                // the 0x10 bit is set and the low bit is clear, and the composer also allows
                // skipping. From the example above, 0x12 skips, while changed = 0 with the same
                // padding gives 2 and recomposes.
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    // Leaves the content emitted last time and its remembered slots untouched.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    // rememberedValue and updateRememberedValue walk slots in call order within
                    // the group. Adding, removing or reordering a remember block shifts every
                    // later slot and hands a callback the wrong cached object.
                    composer.startReplaceGroup(1991688161)
                    // A change in either state rebuilds onBack. flowC is captured but is not a
                    // key, so a new flowC on its own keeps the old callback.
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always builds the callback.
                    if (invalid || remembered == Composer.Empty) {
                        // The NavigationAction instances in this class receive the same three
                        // states and differ only in their code, which runs from 1 to 11.
                        remembered = NavigationAction(flowC, flowA, flowB, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    // The helper receives a key and flowB, and its Boolean alone decides whether
                    // to rebuild. Later blocks also or in composer.changed(flowB).
                    val invalid1 = UiHelpers.nextGroupChanged(composer, false, 1991691666, flowB)
                    remembered = composer.rememberedValue()
                    if (invalid1 || remembered == Composer.Empty) {
                        // Receives flowC and flowB but not flowA, which matches the single state
                        // checked just above.
                        remembered = UiStateUpdater(20, flowC, flowB)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSetTicketType = remembered as Function0<Unit>
                    // Uses or instead of || so composer.changed(flowB) always runs. Each changed
                    // call consumes a slot, so short-circuiting would shift later slot positions.
                    val invalid2 = UiHelpers.nextGroupChanged(composer, false, 1991694970, flowA) or composer.changed(flowB)
                    remembered = composer.rememberedValue()
                    if (invalid2 || remembered == Composer.Empty) {
                        // Codes 2 to 6 follow the same pattern, each keyed on flowA and flowB.
                        remembered = NavigationAction(flowC, flowA, flowB, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onWalletTransaction = remembered as Function0<Unit>
                    val invalid3 = UiHelpers.nextGroupChanged(composer, false, 1991699515, flowA) or composer.changed(flowB)
                    remembered = composer.rememberedValue()
                    if (invalid3 || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onUserLookup = remembered as Function0<Unit>
                    val invalid4 = UiHelpers.nextGroupChanged(composer, false, 1991704157, flowA) or composer.changed(flowB)
                    remembered = composer.rememberedValue()
                    if (invalid4 || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onProfile = remembered as Function0<Unit>
                    val invalid5 = UiHelpers.nextGroupChanged(composer, false, 1991708960, flowA) or composer.changed(flowB)
                    remembered = composer.rememberedValue()
                    if (invalid5 || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPendingPayments = remembered as Function0<Unit>
                    val invalid6 = UiHelpers.nextGroupChanged(composer, false, 1991713856, flowA) or composer.changed(flowB)
                    remembered = composer.rememberedValue()
                    if (invalid6 || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSlackcart = remembered as Function0<Unit>
                    // Like onSetTicketType, this block is keyed on flowB alone.
                    val invalid7 = UiHelpers.nextGroupChanged(composer, false, 1991718350, flowB)
                    remembered = composer.rememberedValue()
                    if (invalid7 || remembered == Composer.Empty) {
                        remembered = UiStateUpdater2(9, flowC, flowB)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelectTab = remembered as Function1<Any?, Unit>
                    // Each startReplaceGroup must be closed before the next one opens, or the slot
                    // table is left unbalanced.
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991722094)
                    remembered = composer.rememberedValue()
                    // No key is checked, so the updater is built once per slot. If a different
                    // flowD instance is passed later, the updater built from the first one is
                    // kept.
                    if (remembered == Composer.Empty) {
                        remembered = MutableStateUpdater(5, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSoonSelectCrossScreenPlayTargetId = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The nine callbacks are passed by position. Swapping two of the same function
                    // type still compiles but wires the wrong action.
                    AdminUsersUpdater.content(
                        modifier, onBack, onSetTicketType, onWalletTransaction, onUserLookup,
                        onProfile, onPendingPayments, onSlackcart, onSelectTab,
                        onSoonSelectCrossScreenPlayTargetId, composer, 805306368
                    )
                }
                // Reached after both the skipped path and the rendered path.
                return Unit
            }
            // Kinds 1 to 4 and else share one shape: a back callback keyed on flowA and flowB,
            // plus an unkeyed result updater. The codes step by one per branch, with kind 1 using
            // 7 and 6, up to the fifth section with 11 and 10.
            1 -> {
                var flags = changed
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    composer.startReplaceGroup(1991732791)
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991736814)
                    remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // As in kind 0, this updater is created once per slot and never rebuilt.
                        remembered = MutableStateUpdater(6, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // Each section screen receives only the modifier, the back callback and the
                    // result callback.
                    SectionScreens.firstSection(modifier, onBack, onResult, composer, 384)
                }
                return Unit
            }
            // Same shape as kind 1, with NavigationAction code 8 and updater code 7.
            2 -> {
                var flags = changed
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    composer.startReplaceGroup(1991747543)
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991751566)
                    remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = MutableStateUpdater(7, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    SectionScreens.secondSection(modifier, onBack, onResult, composer, 384)
                }
                return Unit
            }
            // Same shape as kind 1, with NavigationAction code 9 and updater code 8.
            3 -> {
                var flags = changed
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    composer.startReplaceGroup(1991762647)
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991766670)
                    remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = MutableStateUpdater(8, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    SectionScreens.thirdSection(modifier, onBack, onResult, composer, 384)
                }
                return Unit
            }
            // Same shape as kind 1, with NavigationAction code 10 and updater code 9.
            4 -> {
                var flags = changed
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    composer.startReplaceGroup(1991777527)
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991781550)
                    remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = MutableStateUpdater(9, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    SectionScreens.fourthSection(modifier, onBack, onResult, composer, 384)
                }
                return Unit
            }
            else -> {
                // Runs for any kind not between 0 and 4.
                var flags = changed
                if ((changed and 6) == 0) flags = changed or (if (composer.changed(padding)) 4 else 2)
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(padding)
                    composer.startReplaceGroup(1991792631)
                    val invalid = composer.changed(flowA) or composer.changed(flowB)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = NavigationAction(flowC, flowA, flowB, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1991796654)
                    remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = MutableStateUpdater(10, flowD)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    SectionScreens.fifthSection(modifier, onBack, onResult, composer, 384)
                }
                return Unit
            }
        }
    }
}
