// Stand-in for the charset constant R8 kept under the invented name charsets.CharsetHolder: the
// US-ASCII charset an application information table's URLs are read with.
package charsets

object CharsetHolder {
    @JvmField val charset: java.nio.charset.Charset = Charsets.US_ASCII
}
