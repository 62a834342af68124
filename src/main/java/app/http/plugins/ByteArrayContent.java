/*
 * Outgoing content backed by a byte array. It reports the array's length and a content type, and
 * uses a default type when none is given.
 */
package app.http.plugins;

import content.OutgoingContent;

import io.ktor.http.ContentType;
import http.model.ContentTypes;

public final class ByteArrayContent extends OutgoingContent {
    public final Object bytes;
    public final ContentType contentType;
    public final long contentLength;

    public ByteArrayContent(ContentType contentType, Object bytes) {
        this.bytes = bytes;
        if (contentType == null) {
            // Fall back to the default content type.
            ContentType any = ContentTypes.any;
            contentType = ContentTypes.defaultType;
        }
        this.contentType = contentType;
        // The bytes argument must be a byte[]. The length is read once here, and getContentLength
        // later reports that stored value.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
