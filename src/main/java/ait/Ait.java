/*
 * Holds one application entry, a control code and a URL, as a metadata entry that adds no format,
 * no side data and nothing to a metadata builder. It prints as "Ait(controlCode=…,url=…)" and goes
 * into a parcel with the URL first, then the control code.
 */
package ait;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

import androidx.media3.common.Format;
import media.MetadataBuilder;
import media.MetadataEntry;

import outline.ObjectStringHelper;

public final class Ait implements MetadataEntry {
    /**
     * Rebuilds instances from a parcel, so whatever it reads must follow the order writeToParcel
     * uses: URL string, then control code.
     */
    public static final Parcelable.Creator<Ait> CREATOR = new ParcelableCreator(5);
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final Format getFormat() {
        return null;
    }

    @Override
    public final byte[] getSideData() {
        return null;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Ait(controlCode=");
        builder.append(this.controlCode);
        builder.append(",url=");
        return ObjectStringHelper.finishString(builder, this.url, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String url = this.url;
        // The string goes in before the int; changing this order breaks every reader of existing
        // parcels.
        parcel.writeString(url);
        int controlCode = this.controlCode;
        parcel.writeInt(controlCode);
    }
}
