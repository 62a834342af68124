// Stand-in for Regex.find's matcher step under the invented name matching.findMatch: the first
// match at or after [from], or null.
package matching

import java.util.regex.Matcher
import java.util.regex.MatchResult

fun Matcher.findMatch(from: Int, input: CharSequence): MatchResult? =
    if (from <= input.length && find(from)) toMatchResult() else null
