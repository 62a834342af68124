// Stand-in for Coil 2's coil.size.Precision: Coil 3's (see coil/request).
package coil.size

typealias Precision = coil3.size.Precision
