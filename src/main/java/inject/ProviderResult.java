package inject;

/** A provider of one value. */
public interface ProviderResult {
    Object get();
}
