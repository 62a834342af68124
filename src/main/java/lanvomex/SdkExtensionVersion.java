/*
 * Reports the SDK extension version for extension id 1000000 through a single shared instance.
 */
package lanvomex;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {
    public static final SdkExtensionVersion INSTANCE = new SdkExtensionVersion();

    public SdkExtensionVersion() {
        super();
    }

    public final int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
