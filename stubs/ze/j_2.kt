// Stand-in for okhttp3.CertificatePinner under its R8 name ze.j_2: b = its certificate chain
// cleaner (null when none is set); b.g(hostname, chain) = the served OkHttp cleaner's clean(chain,
// hostname).
package ze

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

class j_2(cleaner: CertificateChainCleaner?) {
    @JvmField val b: Cleaner? = cleaner?.let { Cleaner(it) }

    class Cleaner(@JvmField val real: CertificateChainCleaner) {
        @Suppress("UNCHECKED_CAST")
        fun g(hostname: String, chain: List<*>): List<Certificate> = real.clean(chain as List<Certificate>, hostname)
    }
}
