package sinks;

/** An audio sink's listener, which hands events on to its renderer. */
public class SinkCallback {
    public Object renderer;
}
