package p8

/**
 * A video file on the device under its R8 name p8.c_2 (what the downloads' action bar and the
 * duration probe of MovieBoxCoroutine take): [h] is its content URI, file URI or path.
 */
class c_2(@JvmField val h: String) {
    /** The file's name, as its last path segment. */
    val name: String get() = android.net.Uri.decode(h).substringAfterLast('/')
}
