// Stand-in for the string-template helper R8 outlined under the invented name
// runtime.StringTemplates: concat(a, b, first, middle, last) = a StringBuilder holding
// first + a + middle + b + last, for the caller to append to.
package runtime

object StringTemplates {
    @JvmStatic fun concat(a: Int, b: Int, first: String, middle: String, last: String): StringBuilder =
        StringBuilder().append(first).append(a).append(middle).append(b).append(last)
}
