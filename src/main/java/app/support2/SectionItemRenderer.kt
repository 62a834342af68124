/*
 * Maps a variant number to one fixed list-item composable, so a lazy list or grid can pass a
 * shared instance as its item content. The item argument is never read, and the index matters only
 * for variant 11. The companion keeps one instance for each variant from 0 to 14.
 */
package app.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import app.ui2.AppUiHelpers
import app.support.LabeledText
import work.state.DiagnosticStrings
import app.support.ActionStrings
import app.support.AccountStrings
import app.support.ChatIcons
import app.support.FormReset
import androidx.compose.ui.Modifier

// Content of a lazy list or grid item; the variant selects which row is drawn.
class SectionItemRenderer(val variant: Int) : @Composable (Any, Int) -> Unit {

    @Composable
    override fun invoke(
        item: Any,
        index: Int
    ) {
        // Several variants draw the same thing: 0 and 1 give LabeledText, 4 to 6 give
        // FormReset.row, and 12, 13 and every other value give AccountStrings.row.
        when (variant) {

            0 -> LabeledText()

            1 -> LabeledText()

            2 -> DiagnosticStrings.item()

            3 -> FormReset.section()

            4 -> FormReset.row()

            5 -> FormReset.row()

            6 -> FormReset.row()

            7 -> ChatIcons.header()

            8 -> AppUiHelpers.emptyPlaceholder()

            9 -> {

                RegistrationSkeleton(Modifier.fillMaxWidth(1.0f))

            }

            10 -> ChatIcons.footer()

            11 -> {

                // Passes true for even indices and false for odd ones, so index 4 gives true and
                // index 5 gives false, and the flag alternates from one item to the next.
                ActionStrings.item(index % 2 == 0)

            }

            12 -> AccountStrings.row()

            13 -> AccountStrings.row()

            else -> AccountStrings.row()
        }
    }

    companion object {

        @JvmField val VARIANT_0 = SectionItemRenderer(0)
        @JvmField val VARIANT_1 = SectionItemRenderer(1)
        @JvmField val VARIANT_2 = SectionItemRenderer(2)
        val VARIANT_3 = SectionItemRenderer(3)
        val VARIANT_4 = SectionItemRenderer(4)
        val VARIANT_5 = SectionItemRenderer(5)
        val VARIANT_6 = SectionItemRenderer(6)
        val VARIANT_7 = SectionItemRenderer(7)
        val VARIANT_8 = SectionItemRenderer(8)
        val VARIANT_9 = SectionItemRenderer(9)
        @JvmField val VARIANT_10 = SectionItemRenderer(10)
        @JvmField val VARIANT_11 = SectionItemRenderer(11)
        @JvmField val VARIANT_12 = SectionItemRenderer(12)
        @JvmField val VARIANT_13 = SectionItemRenderer(13)
        @JvmField val VARIANT_14 = SectionItemRenderer(14)
    }
}
