// coil.request.ImageRequest under its R8 name i8.i_2 (see coil/request).
package i8

typealias i_2 = coil.request.ImageRequest
