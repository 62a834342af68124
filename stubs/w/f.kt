// androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its R8 name w.f.
package w

typealias f = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
