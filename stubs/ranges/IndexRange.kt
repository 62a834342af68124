// The invented name ranges.IndexRange for kotlin's IntRange.
package ranges

typealias IndexRange = IntRange
