// Stand-in for androidx.compose.material3.TextFieldKt under its R8 name m0.c8_2:
// a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon?, trailingIcon,
//   supportingText, visualTransformation, keyboardOptions, singleLine, maxLines, minLines, shape, colors,
//   composer, changed, changed1, default) = the filled TextField. The content slots are lowered blocks
// (null = none); enabled follows its default bit (3), maxLines and minLines 0 and a null style, shape
// or colors mean the real defaults.
package m0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import b1.mod
import p0.run
import p0.slot

object c8_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String?, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, trailingIcon: Any?, supportingText: Any?, visualTransformation: Any?, keyboardOptions: Any?,
        unused: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: p0.q_2, changed: Int, changed1: Int, default: Int,
    ) = composer.run {
        TextField(
            value = value.orEmpty(),
            onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
            modifier = modifier.mod(),
            enabled = default and 8 != 0 || enabled,
            textStyle = textStyle as? TextStyle ?: LocalTextStyle.current,
            label = label?.let { slot(it) },
            placeholder = placeholder?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) },
            supportingText = supportingText?.let { slot(it) },
            visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: (keyboardOptions as? d0.y0_2)?.options ?: KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            shape = shape as? Shape ?: TextFieldDefaults.shape,
            colors = colors as? TextFieldColors ?: TextFieldDefaults.colors(),
        )
    }
}
