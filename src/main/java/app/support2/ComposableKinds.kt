package app.support2

import androidx.compose.runtime.Composable

// The blocks ComposableLambdas' thirteen slots hold (R8's lambda groups, named by kind). No file
// reads those slots; only the entries ComposableLambdas names are here.

enum class ColorKind { TOP_BAR, BUTTON, CHIP;

    companion object {
        @JvmField val spec20Content: Any = NoSettingContent
        @JvmField val spec23Content: Any = NoSettingContent
        @JvmField val spec38Content: Any = NoSettingContent
        @JvmField val spec46Content: Any = NoSettingContent
    }
}

enum class BoolPrefKind { DIALOG, FIELD, EMPTY;

    companion object {
        @JvmField val spec05Content: Any = NoSettingContent
        @JvmField val spec07Content: Any = NoSettingContent
        @JvmField val spec45Content: Any = NoSettingContent
        @JvmField val spec47Content: Any = NoSettingContent
        @JvmField val spec51Content: Any = NoSettingContent
        @JvmField val spec52Content: Any = NoSettingContent
        @JvmField val spec53Content: Any = NoSettingContent
        @JvmField val spec57Content: Any = NoSettingContent
        @JvmField val spec58Content: Any = NoSettingContent
    }
}

enum class FieldKind { LIST, ROW, HEADER, FOOTER, ICON, LABEL, SHEET;

    companion object {
        @JvmField val spec06Content: Any = NoSettingContent
        @JvmField val spec08Content: Any = NoSettingContent
        @JvmField val spec09Content: Any = NoSettingContent
        @JvmField val spec40Content: Any = NoSettingContent
        @JvmField val spec41Content: Any = NoSettingContent
        @JvmField val spec42Content: Any = NoSettingContent
        @JvmField val spec43Content: Any = NoSettingContent
        @JvmField val spec44Content: Any = NoSettingContent
        @JvmField val spec48Content: Any = NoSettingContent
        @JvmField val spec49Content: Any = NoSettingContent
        @JvmField val spec50Content: Any = NoSettingContent
        @JvmField val spec54Content: Any = NoSettingContent
        @JvmField val spec55Content: Any = NoSettingContent
        @JvmField val spec56Content: Any = NoSettingContent
        @JvmField val spec59Content: Any = NoSettingContent
        @JvmField val extraSpec01Content: Any = NoSettingContent
    }
}

// SettingSpecs' (and SettingSpecsExtra's) slots: no file reads them and their bodies are nowhere, so each
// holds a block that composes nothing.
internal val NoSettingContent: @Composable () -> Unit = {}

object SettingKey {
    @JvmField val spec01Content: Any = NoSettingContent
    @JvmField val spec02Content: Any = NoSettingContent
    @JvmField val spec03Content: Any = NoSettingContent
    @JvmField val spec04Content: Any = NoSettingContent
    @JvmField val spec12Content: Any = NoSettingContent
    @JvmField val spec16Content: Any = NoSettingContent
    @JvmField val spec17Content: Any = NoSettingContent
    @JvmField val spec21Content: Any = NoSettingContent
    @JvmField val spec22Content: Any = NoSettingContent
    @JvmField val spec32Content: Any = NoSettingContent
    @JvmField val spec37Content: Any = NoSettingContent
    @JvmField val spec39Content: Any = NoSettingContent
}

object LabelKind {
    @JvmField val spec10Content: Any = NoSettingContent
    @JvmField val spec11Content: Any = NoSettingContent
    @JvmField val spec13Content: Any = NoSettingContent
    @JvmField val spec14Content: Any = NoSettingContent
    @JvmField val spec15Content: Any = NoSettingContent
    @JvmField val spec18Content: Any = NoSettingContent
    @JvmField val spec19Content: Any = NoSettingContent
    @JvmField val spec24Content: Any = NoSettingContent
    @JvmField val spec25Content: Any = NoSettingContent
    @JvmField val spec26Content: Any = NoSettingContent
    @JvmField val spec27Content: Any = NoSettingContent
    @JvmField val spec28Content: Any = NoSettingContent
    @JvmField val spec29Content: Any = NoSettingContent
    @JvmField val spec30Content: Any = NoSettingContent
    @JvmField val spec31Content: Any = NoSettingContent
    @JvmField val spec33Content: Any = NoSettingContent
    @JvmField val spec34Content: Any = NoSettingContent
    @JvmField val spec35Content: Any = NoSettingContent
    @JvmField val spec36Content: Any = NoSettingContent
}

// SettingKeys' slots: no file reads them and their bodies are nowhere, so each composes nothing.
object DetailState {
    @JvmField val settingABody: Any = NoSettingContent
    @JvmField val settingKBody: Any = NoSettingContent
}

object MediaSummary {
    @JvmField val settingBBody: Any = NoSettingContent
    @JvmField val settingCBody: Any = NoSettingContent
    @JvmField val settingDBody: Any = NoSettingContent
    @JvmField val settingEBody: Any = NoSettingContent
    @JvmField val settingFBody: Any = NoSettingContent
    @JvmField val settingGBody: Any = NoSettingContent
    @JvmField val settingHBody: Any = NoSettingContent
    @JvmField val settingIBody: Any = NoSettingContent
    @JvmField val settingLBody: Any = NoSettingContent
    @JvmField val settingOBody: Any = NoSettingContent
    @JvmField val settingPBody: Any = NoSettingContent
    @JvmField val settingQBody: Any = NoSettingContent
    @JvmField val settingRBody: Any = NoSettingContent
    @JvmField val settingSBody: Any = NoSettingContent
    @JvmField val settingTBody: Any = NoSettingContent
    @JvmField val settingVBody: Any = NoSettingContent
    @JvmField val settingXBody: Any = NoSettingContent
    @JvmField val settingZBody: Any = NoSettingContent
    @JvmField val settingAaBody: Any = NoSettingContent
    @JvmField val settingBbBody: Any = NoSettingContent
    @JvmField val settingDdBody: Any = NoSettingContent
    @JvmField val settingEeBody: Any = NoSettingContent
    @JvmField val settingFfBody: Any = NoSettingContent
    @JvmField val settingGgBody: Any = NoSettingContent
    @JvmField val settingHhBody: Any = NoSettingContent
    @JvmField val settingIiBody: Any = NoSettingContent
    @JvmField val settingLlBody: Any = NoSettingContent
}
