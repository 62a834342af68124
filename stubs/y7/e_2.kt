// coil.compose.AsyncImagePainter.State.Empty under its R8 name y7.e_2 (see coil/compose).
package y7

typealias e_2 = coil.compose.AsyncImagePainter.State.Empty
