/*
 * When invoked, asks picker.v for an image or video type depending on kind, and for kinds 1 and 2
 * resets the shared state first.
 */
package app.support2;

import kotlin.Unit;

public final class MediaPickerAction implements ee.a_2 {
    public final int kind;
    public final e.i_2 picker;
    public final p0.v0_2 state;

    public MediaPickerAction(e.i_2 picker, p0.v0_2 state, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 treats state as a Boolean and only requests images while it is false; a
                // null value here would throw.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.picker.v("image/*");
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 clear state to null before the request, so it no longer holds an
                // earlier value.
                this.state.setValue(null);
                this.picker.v("image/*");
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                this.picker.v("video/*");
                return Unit.INSTANCE;
        }
    }
}
