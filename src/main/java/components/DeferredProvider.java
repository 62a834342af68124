package components;

import inject.ProviderResult;

/** A provider whose delegate is set once; its handler, if any, is told then. */
public class DeferredProvider {
    public interface Handler {
        void handle(ProviderResult result);
    }

    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public Handler handler;
}
