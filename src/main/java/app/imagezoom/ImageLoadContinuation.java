/*
 * Continuation for ImageZoomScreen.loadBitmapFromUri. When it is resumed, it stores the result,
 * sets the sign bit of label to mark the resumption, and calls that method again with null
 * arguments and itself.
 */
package app.imagezoom;

import app.browse.ImageZoomScreen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ImageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ImageZoomScreen.loadBitmapFromUri(null, null, this);
    }
}
