// Stand-in for the synthetic constructor of androidx.compose.ui.text.AnnotatedString under its R8
// name j2.f (mask, text, spans): the plain text as an AnnotatedString (the class is final, so a
// function of that name stands for it).
package j2

import androidx.compose.ui.text.AnnotatedString

fun f(mask: Int, text: String?, spans: Any?): AnnotatedString = AnnotatedString(text.orEmpty())
