/*
 * Feeds an event message track into a SampleQueue. After each committed sample, it drains every
 * ready sample, decodes it with the handler's decoder and posts DASH event times to
 * EventMessageHandler. Format and data writes go straight to the queue; outputSample is where
 * reading happens. The map is updated only later, when the handler processes each posted message.
 * Samples that have been read are then discarded from the queue.
 */
package dash.event;

import android.os.Handler;

import decoder.DecoderInputBuffer;

import emsg.EventMessage;

import extractor.CryptoData;
import extractor.TrackOutput;

import media.DataReader;
import androidx.media3.common.Format;
import media.Metadata;
import media.ParserException;

import source.SampleDataQueue;
import source.SampleQueue;

import state.FormatHolder;

import upstream.Allocator;

import util.ContentModifier;
import util.Util;

public final class EventMessageTrackOutput implements TrackOutput {
    public final SampleQueue sampleQueue;
    public final FormatHolder pendingBuffer;
    public final DecoderInputBuffer inputBuffer;
    public final EventMessageHandler eventHandler;
    public long seekPositionUs;

    public EventMessageTrackOutput(EventMessageHandler eventHandler, Allocator allocator) {
        this.eventHandler = eventHandler;
        this.sampleQueue = new SampleQueue(allocator, null, null);
        this.pendingBuffer = new FormatHolder(10, false);
        this.inputBuffer = new DecoderInputBuffer(1);
        // This value equals Long.MIN_VALUE + 1 and serves in this file as the "no time" marker.
        this.seekPositionUs = -9223372036854775807L;
    }

    @Override
    public final void setFormat(Format format) {
        this.sampleQueue.setFormat(format);
    }

    @Override
    public final int readBuffered(DataReader input, int length, boolean allowEndOfInput) {
        return this.readSource(input, length, allowEndOfInput);
    }

    @Override
    public final int readSource(DataReader input, int length, boolean allowEndOfInput) {
        return this.sampleQueue.readSource(input, length, allowEndOfInput);
    }

    @Override
    public final void appendData(int length, ContentModifier data) {
        this.appendSampleData(data, length, 0);
    }

    @Override
    public final void appendSampleData(ContentModifier data, int length, int sampleDataPart) {
        // sampleDataPart is ignored; part 0 is always passed on.
        this.sampleQueue.appendSampleData(data, length, 0);
    }

    @Override
    public final void outputSample(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        this.sampleQueue.outputSample(timeUs, flags, size, offset, cryptoData);
        // Must follow outputSample so the newly committed sample is visible to hasNextSample.
        this.maybeNotifyDataRead();
    }

    private void maybeNotifyDataRead() {
        while (this.sampleQueue.hasNextSample(false)) {
            DecoderInputBuffer buffer = this.inputBuffer;
            // Cleared before every read so a skipped read cannot leave stale bytes to decode.
            buffer.clear();
            // Only the result -4 counts as a filled buffer. Any other result leaves no sample, and
            // the loop moves on.
            if (this.sampleQueue.read(this.pendingBuffer, buffer, 0, false) == -4) {
                buffer.flip();
            } else {
                buffer = null;
            }

            if (buffer == null) {
                continue;
            }

            // The sample time is taken before decoding, and it becomes the presentation time
            // posted with the event.
            long presentationTimeUs = buffer.timeUs;
            Metadata metadata = this.eventHandler.decoder.decode(buffer);
            if (metadata == null) {
                continue;
            }

            // Takes the first entry as an EventMessage; the mode-1 decoder builds exactly one such
            // entry.
            EventMessage eventMessage = (EventMessage) metadata.entries[0];
            String schemeIdUri = eventMessage.schemeIdUri;
            String value = eventMessage.value;
            // Only this scheme with the values "1", "2" or "3" produces an event time; all other
            // messages are dropped.
            if ("urn:mpeg:dash:event:2012".equals(schemeIdUri)
                    && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                long eventTimeUs = -9223372036854775807L;

                try {
                    // A ParserException leaves the marker in place, and the check below then skips
                    // the message.
                    eventTimeUs = Util.scaleToMicros(Util.parseEventDuration(eventMessage.messageData));
                } catch (ParserException ignored) {
                }

                if (eventTimeUs == -9223372036854775807L) {
                    continue;
                }

                EventTime eventTime = new EventTime(presentationTimeUs, eventTimeUs);
                Handler handler = this.eventHandler.handler;
                // Posted with what 1, the only code handleMessage acts on.
                handler.sendMessage(handler.obtainMessage(1, eventTime));
            }
        }

        // Release the sample data that has already been read.
        SampleQueue queue = this.sampleQueue;
        SampleDataQueue dataQueue = queue.sampleDataQueue;
        long discardPosition;
        // Length is read and samples discarded under the queue's lock so the two agree. An empty
        // queue gives -1.
        synchronized (queue) {
            int length = queue.length;
            if (length == 0) {
                discardPosition = -1L;
            } else {
                discardPosition = queue.discardSamples(length);
            }
        }
        dataQueue.discardDownstreamTo(discardPosition);
    }
}
