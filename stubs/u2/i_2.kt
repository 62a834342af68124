// Stand-in for the constructor of androidx.compose.ui.text.style.TextAlign (a value class) under its
// R8 name u2.i_2: i_2(value) gives the text-align stand-in that m0.g8_2's Text hands on (3 = Center).
package u2

fun i_2(value: Int): style.TextAlign = style.TextAlign(value)
