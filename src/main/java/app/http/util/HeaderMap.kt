/*
 * Adapts an s_2 source to o_2, grouping its name/value pairs by lowercased name in a
 * case-insensitive map; single-name lookup returns the first value or null.
 */
package app.http.util

import cd.o_2
import ee.e_2
import java.util.Locale
import java.util.TreeMap
import s1.c_2
import ze.s_2

class HeaderMap(private val source: s_2) : o_2 {
  override fun c(): Set<Map.Entry<String, List<String>>> {
    val map = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
    for (i in 0 until source.size()) {
      // Lowercasing with Locale.US merges names such as "Accept" and "accept" into one list.
      val key = source.e(i).lowercase(Locale.US)
      map.getOrPut(key) { ArrayList(2) }.add(source.h(i))
    }
    return map.entries
  }

  override fun d() = true

  override fun e(function: e_2) {
    c_2.l0(this, function)
  }

  override fun f(name: String) =
      source.i(name)
          .run { if (isEmpty()) null else first() }
}
