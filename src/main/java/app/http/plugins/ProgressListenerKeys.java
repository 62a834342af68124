/*
 * Two attribute keys: one for an upload progress listener and one for a download progress
 * listener.
 */
package app.http.plugins;

import io.ktor.util.AttributeKey;

public abstract class ProgressListenerKeys {
    public static final AttributeKey uploadProgressKey = new AttributeKey("UploadProgressListenerAttributeKey");
    public static final AttributeKey downloadProgressKey = new AttributeKey("DownloadProgressListenerAttributeKey");
}
