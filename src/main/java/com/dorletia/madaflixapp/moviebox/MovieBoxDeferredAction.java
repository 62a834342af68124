/*
 * Bundles two captured values and a kind number into one no-argument action, and invoke switches
 * on the kind. Most kinds either hand one value to a callback or view model, or write it into a
 * MutableState. The frame constructor fixes the kind at 3; that kind drives a FrameReader loop and
 * then closes the FrameWriter with codes that depend on how the loop ended. The default kind
 * publishes a support message only when its id does not start with "local-".
 */
package com.dorletia.madaflixapp.moviebox;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.series.SpecialsViewModel;
import app.download2.DownloadItem;
import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.CategoryHighlightItem;
import com.dorletia.madaflixapp.data.ZentetiaUser;
import com.dorletia.madaflixapp.data.SupportMessage;
import com.dorletia.madaflixapp.data.VideoModel;
import http2.FrameReader;
import http2.FrameWriter;
import internal.Closeables;
import kotlin.text.StringsKt;

public final class MovieBoxDeferredAction implements Function0 {
    /**
     * Its role depends on the kind. It holds the callback or view model for kinds 0-2, 4-6 and 8,
     * and the reader for kind 3. For kinds 7, 9 and the default it holds the value written into
     * the state held in $onBackAll.
     */
    public final Object $reply;
    public final Object $onBackAll;
    public final int $r8$classId;

    public MovieBoxDeferredAction(Object reply, int classId, Object onBackAll) {
        this.$r8$classId = classId;
        this.$reply = reply;
        this.$onBackAll = onBackAll;
    }

    /**
     * Fixes the kind at 3 and stores the writer in $onBackAll and the reader in $reply. The
     * parameter order is the reverse of the field roles used in invoke.
     */
    public MovieBoxDeferredAction(FrameWriter frameWriter, FrameReader frameReader) {
        this.$r8$classId = 3;
        this.$onBackAll = frameWriter;
        this.$reply = frameReader;
    }

    @Override
    public final Object invoke() {

        switch (this.$r8$classId) {
            case 0:
                ((Function1) this.$reply).invoke((MovieBoxStaff) this.$onBackAll);
                break;
            case 1:
                ((Function1) this.$reply).invoke((MovieBoxSectionData) this.$onBackAll);
                break;
            case 2:
                ((Function1) this.$reply).invoke((MovieBoxSectionEntry) this.$onBackAll);
                break;
            case 3:
                FrameWriter writer = (FrameWriter) this.$onBackAll;
                FrameReader reader = (FrameReader) this.$reply;
                try {
                    // The first frame is read with the flag true and must be present. Its absence
                    // is raised as an IOException so it takes the same close path as a read
                    // failure. This action is passed as the handler for every frame.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until nextFrame returns false. The body is empty because all
                    // work happens inside the reader and handler.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // On I/O failure the writer is closed with the exception and the reader closed
                    // quietly. The action then returns Unit instead of rethrowing.
                    writer.close(2, 2, e);
                    Closeables.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    // Any other throwable closes the writer with a different code pair and is
                    // rethrown after the reader is closed.
                    writer.close(3, 3, null);
                    Closeables.closeQuietly(reader);
                    throw e;
                }
                // Reached only when the frame loop ended without throwing.
                writer.close(1, 9, null);
                Closeables.closeQuietly(reader);
                break;
            case 4:
                ((Function1) this.$reply).invoke((ZentetiaUser) this.$onBackAll);
                break;
            case 5:
                ((SpecialsViewModel) this.$reply).selectCategory((AppCategory) this.$onBackAll);
                break;
            case 6:
                ((Function1) this.$reply).invoke((DownloadItem) this.$onBackAll);
                break;
            case 7:
                ((MutableState) this.$onBackAll).setValue((AppCategory) this.$reply);
                break;
            case 8:
                ((Function1) this.$reply).invoke(((CategoryHighlightItem) this.$onBackAll).getCategory());
                break;
            case 9:
                ((MutableState) this.$onBackAll).setValue((VideoModel) this.$reply);
                break;
            default:
                // The prefix check is case-sensitive because ignoreCase is false. A message with
                // id "local-7" is never written to the state, while any other id becomes the
                // state's value.
                if (!StringsKt.startsWith(((SupportMessage) this.$reply).getId(), "local-", false)) {
                    ((MutableState) this.$onBackAll).setValue((SupportMessage) this.$reply);
                    break;
                } else {
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
