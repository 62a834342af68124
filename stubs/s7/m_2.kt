// Stand-in for an R8 class under the name s7.m_2 (a settings fetcher): c(fetcher) = the URL it reads.
package s7

import java.net.URL

class m_2(@JvmField val a: URL) {
    companion object {
        @JvmStatic fun c(fetcher: m_2): URL = fetcher.a
    }
}
