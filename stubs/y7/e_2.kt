// coil.compose.AsyncImagePainter.State.Empty under its R8 name y7.e_2: Coil 3's (see coil/compose).
package y7

typealias e_2 = coil3.compose.AsyncImagePainter.State.Empty
