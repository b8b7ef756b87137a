package unnamed

import java.security.cert.X509Certificate
import java.util.ArrayList

import okhttp3.internal.connection.RealConnection

// Returns the peer certificates of the connection's handshake as X509 certificates.
class PeerCertificatesLambda(
    val connection: RealConnection
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws when the connection has no handshake, as on a non-TLS connection.
        val hs = connection.handshake()!!
        val certificates = hs.peerCertificates
        val out = ArrayList<X509Certificate>(certificates.size)
        for (o in certificates) {
            // A certificate of another type throws ClassCastException.
            out.add(o as X509Certificate)
        }
        return out
    }
}
