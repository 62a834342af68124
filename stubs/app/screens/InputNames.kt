// The text field's types under the invented names the lowered ComposeLambda (app.screens) types its
// arguments with: app.screens.Shape (Shape), app.text.TextStyle, app.ui3.Modifier,
// app.graphics.ColorFilter2 (TextFieldColors), app.input.InputOptions (KeyboardOptions),
// app.zentetia.viewmodel.Brush (KeyboardActions), app.textinput.FontFamily (VisualTransformation);
// InputComponent.render = the lowered OutlinedTextField(value, onValueChange, modifier, enabled,
// textStyle, placeholder, leadingIcon, prefix, suffix, trailingIcon, singleLine,
// visualTransformation, keyboardOptions, keyboardActions, readOnly, minLines, maxLines, colors,
// shape); a null slot is no slot.
package app.screens

import androidx.compose.material3.OutlinedTextField
import p0.run
import p0.slot

typealias Shape = androidx.compose.ui.graphics.Shape

object InputComponent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier, enabled: Boolean,
        textStyle: androidx.compose.ui.text.TextStyle, placeholder: Any?, leadingIcon: Any?, prefix: Any?, suffix: Any?,
        trailingIcon: Any?, singleLine: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions,
        readOnly: Boolean, minLines: Int, maxLines: Int, colors: androidx.compose.material3.TextFieldColors, shape: Shape,
        composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = (composer as p0.q_2).run {
        OutlinedTextField(
            value, { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier, enabled, readOnly, textStyle,
            placeholder = placeholder?.let { slot(it) }, leadingIcon = leadingIcon?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) }, prefix = prefix?.let { slot(it) }, suffix = suffix?.let { slot(it) },
            visualTransformation = visualTransformation, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
            singleLine = singleLine, maxLines = maxLines, minLines = minLines, shape = shape, colors = colors,
        )
    }
}
