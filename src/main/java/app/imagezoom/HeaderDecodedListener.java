/*
 * A header callback for ImageDecoder that hands the decoder and image info to
 * BitmapLoader.limitDecodedSize, so decoding targets at most 2400 pixels on the longer side.
 */
package app.imagezoom;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        BitmapLoader.limitDecodedSize(decoder, info);
    }
}
