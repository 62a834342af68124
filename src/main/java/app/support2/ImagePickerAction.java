/*
 * Click action that gives a file launcher a MIME pattern, optionally clearing a companion
 * attachment state first.
 */
package app.support2;

import e.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ImagePickerAction implements Function0 {
    public final int kind;
    public final i_2 launcher;
    /** The other attachment (SupportChatContent's form): cleared when this one is picked. */
    public final androidx.compose.runtime.MutableState other;

    public ImagePickerAction(i_2 launcher, int kind) {
        // With no companion state, invoke takes the switch path below, which asks for images for
        // every kind.
        this(launcher, null, kind);
    }

    public ImagePickerAction(i_2 launcher, androidx.compose.runtime.MutableState other, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.other = other;
    }

    @Override // ee.Function0
    public final Object invoke() {
        int i = this.kind;
        i_2 filePicker = this.launcher;
        // The composer keeps one attachment: picking an image drops the video and kind 2 the image.
        if (other != null) {
            other.setValue(null);
            filePicker.v(i == 2 ? "video/*" : "image/*");
            return Unit.INSTANCE;
        }
        // All five cases pass the same pattern. The early return above keeps the companion branch
        // from also reaching this switch.
        switch (i) {
            case 0:
                filePicker.v("image/*");
                break;
            case 1:
                filePicker.v("image/*");
                break;
            case 2:
                filePicker.v("image/*");
                break;
            case 3:
                filePicker.v("image/*");
                break;
            default:
                filePicker.v("image/*");
                break;
        }
        return Unit.INSTANCE;
    }
}
