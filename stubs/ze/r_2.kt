// Stand-in for okhttp3.Handshake's peer-certificates supplier under its R8 name ze.r_2: a() = the
// certificates the peer sent.
package ze

import java.security.cert.Certificate

class r_2(private val peerCertificates: () -> List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates()
}
