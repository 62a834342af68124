package charsets

import java.nio.charset.Charset
import java.util.Locale

/** The order charsets are listed in (SortComparator type 10): by canonical name, case aside. */
object CharsetOrder {
    fun sortKey(charset: Charset): String = charset.name().lowercase(Locale.ROOT)
}
