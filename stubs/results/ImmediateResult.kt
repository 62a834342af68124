// A font family result under the invented name results.ImmediateResult: the typeface it gives.
package results

class ImmediateResult(@JvmField val typeface: android.graphics.Typeface?)
