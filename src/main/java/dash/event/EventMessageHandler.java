/*
 * Gathers event times, posted as messages to its own Handler, into a TreeMap keyed by event time.
 * Util.createHandler builds that Handler with this object as its callback. Each message with what
 * 1 carries an EventTime, and for a repeated event time only the smallest presentation time is
 * kept. After released is set, every message is consumed without effect. EventMessageTrackOutput
 * reads the decoder, built with mode 1, to turn samples into event messages.
 */
package dash.event;

import android.os.Handler;
import android.os.Message;

import ait.AitDecoder;

import manifest.DashManifest;

import upstream.Allocator;

import util.Util;

import java.util.TreeMap;

public final class EventMessageHandler implements Handler.Callback {
    public final Handler handler;
    public final EventMessageListener listener;
    /**
     * Sorted by event-time key, and each key maps to the earliest presentation time seen for it.
     */
    public final TreeMap eventTimes;
    public final AitDecoder decoder;
    public DashManifest manifest;
    public boolean isFlushing;
    public boolean hasPendingSeek;
    public final Allocator clock;
    public boolean released;

    public EventMessageHandler(DashManifest manifest, EventMessageListener listener, Allocator clock) {
        this.manifest = manifest;
        this.listener = listener;
        this.clock = clock;
        this.eventTimes = new TreeMap<>();
        this.handler = Util.createHandler(this);
        this.decoder = new AitDecoder(1);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (this.released) {
            return true;
        } else {
            int what = message.what;
            // Returning false lets Handler.handleMessage deal with any other message code.
            if (what != 1) {
                return false;
            }

            EventTime eventTime = (EventTime) message.obj;

            long presentationTime = eventTime.presentationTimeUs;
            long eventTimeUs = eventTime.eventTimeUs;

            // Keep the earliest presentation time seen for each event time.
            Long eventTimeUsObj = eventTimeUs;
            Long previousMapValue = (Long) eventTimes.get(eventTimeUsObj);

            if (previousMapValue == null) {
                eventTimes.put(eventTimeUsObj, presentationTime);
            } else if (previousMapValue > presentationTime) {
                eventTimes.put(eventTimeUsObj, presentationTime);
            }
            return true;
        }
    }
}
