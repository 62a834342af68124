/*
 * Short local names for Coil's image scale and precision settings.
 */
package app.imageoptions

typealias ScaleType = coil3.size.Scale
typealias PrecisionType = coil3.size.Precision
