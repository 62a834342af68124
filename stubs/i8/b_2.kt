// coil.request.CachePolicy under its R8 name i8.b_2 (see coil/request).
package i8

typealias b_2 = coil.request.CachePolicy
