/*
 * Holds every argument for one text-input render call and, when invoked with a composer, forwards
 * them all to InputComponent.render. The second invoke argument is cast to a number and its value
 * is not used. The first two changed-flag words go through Updater.updateChangedFlags before the
 * call, while changedThree is passed on as stored.
 */
package app.screens

import app.core.Composer
import app.core.Updater
import app.graphics.ColorFilter2
import app.zentetia.viewmodel.Brush
import app.input.InputOptions
import app.text.TextStyle
import app.textinput.FontFamily
import app.ui3.Modifier
import kotlin.jvm.internal.Lambda

class ComposeLambda(
    val label: String,
    val onChange: Function1<*, *>,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val placeholder: Function2<*, *, *>,
    val leadingIcon: Function2<*, *, *>,
    val prefix: Function2<*, *, *>,
    val suffix: Function2<*, *, *>,
    val trailingIcon: Function2<*, *, *>,
    val singleLine: Boolean,
    val fontFamily: FontFamily,
    val valueState: InputOptions,
    val brush: Brush,
    val readOnly: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val colorFilter: ColorFilter2,
    val shape: Shape,
    val changed: Int,
    val changedTwo: Int,
    val changedThree: Int,
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // The lowest bit is forced on before updating; for example changed = 4 becomes 4 or 1 = 5
        // before Updater.updateChangedFlags sees it.
        val c0 = Updater.updateChangedFlags(changed or 1)
        // Unlike the first word, changedTwo is updated without setting any bit first.
        val c1 = Updater.updateChangedFlags(changedTwo)
        InputComponent.render(
            label,
            onChange,
            modifier,
            enabled,
            textStyle,
            placeholder,
            leadingIcon,
            prefix,
            suffix,
            trailingIcon,
            singleLine,
            fontFamily,
            valueState,
            brush,
            readOnly,
            minLines,
            maxLines,
            colorFilter,
            shape,
            composer,
            c0,
            c1,
            changedThree
        )
        return Unit
    }
}
