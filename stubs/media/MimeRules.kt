// media3's per-MIME codec rule under the invented name media.MimeRules: whether a codec's input is
// queued on the caller's thread (video).
package media

object MimeRules {
    @JvmStatic fun prefersSynchronousInput(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true
}
