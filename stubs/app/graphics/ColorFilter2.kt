// material3 TextFieldColors under the invented name app.graphics.ColorFilter2.
package app.graphics

typealias ColorFilter2 = androidx.compose.material3.TextFieldColors
