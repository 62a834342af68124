/*
 * A coroutine body that loads a bitmap from a content Uri and keeps its longer side at no more
 * than 2400 pixels. On API 28 and up, ImageDecoder decodes the image, and HeaderDecodedListener
 * calls limitDecodedSize so the decoder already aims for the reduced size. Older versions read the
 * full bitmap through MediaStore. In both cases, invokeSuspend then scales down any result that is
 * still larger than 2400 and recycles the oversized original. create and invoke follow the
 * two-argument suspend lambda pattern.
 */
package app.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.home.UnitsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.ComposableContent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

public final class BitmapLoader extends SuspendLambda implements ComposableContent {
    public final Context $context;
    public final Uri $uri;

    public BitmapLoader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    public static void limitDecodedSize(ImageDecoder decoder, ImageDecoder.ImageInfo info) {
        // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the decoded result is a software
        // bitmap rather than a hardware one.
        decoder.setAllocator(1);
        int maxDim = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        if (maxDim > 2400) {
            // Example: a 4800 by 3600 header gives maxDim 4800 and scale 0.5, so the target
            // becomes 2400 by 1800. An image whose sides are both at most 2400 keeps its own size.
            float scale = 2400.0f / maxDim;
            int width = UnitsKt.roundFloatToInt(info.getSize().getWidth() * scale);
            int height = UnitsKt.roundFloatToInt(info.getSize().getHeight() * scale);
            decoder.setTargetSize(width, height);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new loader bound to the same context and Uri but to the given
        // continuation.
        return new BitmapLoader(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the continuation and runs it at once with Unit as the
        // incoming result.
        return ((BitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in on resumption is thrown here, before any decoding starts.
            ResultKt.throwOnFailure($result);
            // The API 28 path shrinks the image during decoding. The MediaStore path returns the
            // full-size bitmap, which the check below may then scale.
            Bitmap original = Build.VERSION.SDK_INT >= 28 ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.$context.getContentResolver(), this.$uri), new HeaderDecodedListener()) : MediaStore.Images.Media.getBitmap(this.$context.getContentResolver(), this.$uri);
            // A bitmap with both sides within 2400 is returned unchanged, with no extra copy.
            if (original.getWidth() <= 2400 && original.getHeight() <= 2400) {
                return original;
            }
            // Example: a 6000 by 4000 bitmap gives scale 0.4 and is scaled to 2400 by 1600, with
            // filtering turned on.
            float scale = 2400.0f / Math.max(original.getWidth(), original.getHeight());
            Bitmap bitmapScaledBitmap = Bitmap.createScaledBitmap(original, UnitsKt.roundFloatToInt(original.getWidth() * scale), UnitsKt.roundFloatToInt(original.getHeight() * scale), true);
            // createScaledBitmap can hand back the same object when the size is unchanged. So the
            // original is recycled only when a different bitmap came back; otherwise the returned
            // bitmap would be recycled.
            if (bitmapScaledBitmap != original) {
                original.recycle();
            }
            return bitmapScaledBitmap;
        } catch (Throwable thrown) {
            // Every failure, including decoding IOExceptions, reaches the caller as the same
            // throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked decoding exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
