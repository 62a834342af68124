// Stand-in for kotlin.text.Regex under the invented name regex.TextPattern (its java Pattern).
package regex

class TextPattern(val pattern: java.util.regex.Pattern)
