// Stand-in for okhttp3.Cookie's companion under its R8 name ze.o_2: the patterns of the date tokens
// a cookie's expiry is read from (private in the served OkHttp): m = hour:minute:second, l = day of
// month, k = month name (the names four characters apart after "(?i)(", so jan gives 1), j = year.
package ze

import java.util.regex.Pattern

object o_2 {
    @JvmField val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    @JvmField val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
