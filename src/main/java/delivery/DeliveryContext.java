package delivery;

import priority.Priority;

/** Where reports go (a backend's name) and at what priority. */
public class DeliveryContext {
    public final String backendName;
    public final Priority priority;

    public DeliveryContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(Priority priority) { return new DeliveryContext(backendName, priority); }
}
