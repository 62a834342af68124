/*
 * Holds one of two shapes chosen by kind. Kind 1 keeps a header text with a list of name/value
 * parameters. Other kinds keep a reusable two-slot IntArray that packRange fills; kind 2 starts
 * with no array. Subclasses supply reset and the position lookups. For kind 1, getParameterValue
 * finds a parameter by case-insensitive name and toString renders text followed by "; name=value"
 * pairs, quoting values where needed; other kinds print with Object's toString.
 */
package app.support

import header.HeaderChars
import io.ktor.http.HeaderValueParam as HeaderParameter

abstract class HeaderValue private constructor(
    val kind: Int,
    var content: Any?,
    var parameters: Any?
) {
    constructor(kind: Int) : this(kind, null, if (kind == 2) null else IntArray(2))

    constructor(text: String, parameters: List<HeaderParameter>) : this(
        kind = 1,
        content = text,
        parameters = parameters
    )

    abstract fun reset()

    fun packRange(start: Int, end: Int): IntArray? {
        // Negative or empty ranges give null. Otherwise the same array is overwritten and
        // returned, so a caller that keeps it must copy it before the next call; (3, 7) returns
        // [3, 7].
        if (start < 0 || end < 0 || start == end) return null
        val range = parameters as IntArray
        range[0] = start
        range[1] = end
        return range
    }

    abstract fun getRangeAt(position: Int): IntArray?
    abstract fun getSpanRange(position: Int): IntArray?


    val text: String
        get() = content as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")


    /**
     * Returns the value of the first matching parameter; null when none match or the list is
     * empty.
     */
    fun getParameterValue(name: String): String? {
        val params = parameters as List<HeaderParameter>
        val lastIdx = params.lastIndex

        if (lastIdx >= 0) {
            var i = 0
            while (true) {
                val param = params[i]
                if (param.name.equals(name, ignoreCase = true)) {
                    return param.value
                }
                if (i == lastIdx) break
                i++
            }
        }
        return null
    }

    override fun toString(): String {
        return if (kind == 1) {
            val textPart = content as String
            val parts = parameters as List<HeaderParameter>

            if (parts.isEmpty()) {
                textPart
            } else {
                // Capacity estimate: each parameter adds its name, its value and three characters
                // for "; " and "=". For example, "text/plain" with charset=utf-8 gives 10 + 15 =
                // 25; quoting can make the output longer, which StringBuilder absorbs.
                val totalLength = textPart.length + parts.sumOf { it.value.length + it.name.length + 3 }
                StringBuilder(totalLength).apply {
                    append(textPart)
                    val lastParamIdx = parts.lastIndex
                    if (lastParamIdx >= 0) {
                        var idx = 0
                        while (true) {
                            val part = parts[idx]
                            append("; ")
                            append(part.name)
                            append("=")
                            appendParameterValue(part.value)
                            if (idx == lastParamIdx) break
                            idx++
                        }
                    }
                }.toString()
            }
        } else {
            super.toString()
        }
    }


    // Empty values and values with separator characters are quoted, unless already quoted.
    private fun StringBuilder.appendParameterValue(value: String) {
        val requiresQuoting = value.isEmpty() ||
            (value.isQuotedString().not() && HeaderChars.separators.any { value.contains(it) })

        if (!requiresQuoting) {
            append(value)
        } else {
            append("\"")
            // Inside the quotes, quote and backslash are escaped and newline, carriage return and
            // tab become \n, \r and \t, so a"b is written as "a\"b".
            value.forEach { char ->
                when (char) {
                    '"' -> append("\\\"")
                    '\\' -> append("\\\\")
                    '\n' -> append("\\n")
                    '\r' -> append("\\r")
                    '\t' -> append("\\t")
                    else -> append(char)
                }
            }
            append("\"")
        }
    }

    // True when the value is wrapped in quotes and every inner quote is escaped.
    private fun String.isQuotedString(): Boolean {
        // Fewer than two characters, or a missing opening or closing quote, means the value is not
        // quoted.
        if (length < 2 || first() != '"' || last() != '"') return false
        var start = 1
        while (true) {
            // Inner quotes are found from index 1 on; reaching the final quote means every earlier
            // one was escaped.
            start = indexOf('"', start)
            if (start == lastIndex) return true
            var backslashCount = 0
            var i = start - 1
            // Backslashes are counted backwards from the quote; the opening quote at index 0 is
            // not a backslash, so the count always stops there at the latest.
            while (this[i] == '\\') {
                backslashCount++
                i--
            }
            // An even count, zero included, leaves the quote unescaped: one backslash before it
            // escapes it, while two escape each other and leave the quote bare.
            if (backslashCount % 2 == 0) return false
            if (++start >= length) return true
        }
    }


}
