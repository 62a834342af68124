// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its R8 name m0.e6_2:
// a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
//   supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
//   maxLines, minLines, shape, colors, composer, changed, changed1, default) = OutlinedTextField.
// The content slots are lowered blocks (null = none); enabled follows its default bit (3), maxLines
// and minLines 0 and a null shape, style or colors mean the real defaults.
package m0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import b1.mod
import p0.run
import p0.slot

object e6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String?, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: Shape?, colors: Any?, composer: p0.q_2, changed: Int, changed1: Int, default: Int,
    ) = composer.run {
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
            modifier = modifier.mod(),
            enabled = default and 8 != 0 || enabled,
            textStyle = textStyle as? TextStyle ?: LocalTextStyle.current,
            label = label?.let { slot(it) },
            placeholder = placeholder?.let { slot(it) },
            leadingIcon = leadingIcon?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) },
            supportingText = supportingText?.let { slot(it) },
            isError = isError,
            visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: (keyboardOptions as? d0.y0_2)?.options ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions as? KeyboardActions ?: (keyboardActions as? d0.x0_2)?.actions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors as? TextFieldColors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
