package delivery;

import java.util.ArrayList;
import java.util.List;

/** The report delivery runtime; its uploader sends a context's queued reports (attempts counted). */
public class DeliveryRuntime {
    public static class Uploader {
        public final List<Object[]> uploads = new ArrayList<>();

        public void upload(DeliveryContext context, int attemptNumber) {
            uploads.add(new Object[] {context, attemptNumber});
        }
    }

    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() { return INSTANCE; }
}
