// Stand-in for androidx.media3.common.PlaybackException under its R8 name h4.m0_2: u = errorCode
// (2001 connection failed, 2004 bad HTTP status, 2005 file not found, ...); the cause is the I/O
// failure (an HTTP status arrives as m4.w_2).
package h4

open class m0_2(message: String?, cause: Throwable?, @JvmField val u: Int) : Exception(message, cause)
