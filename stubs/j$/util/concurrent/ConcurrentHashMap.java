// Stand-in for the core library desugaring runtime's j$.util.concurrent.ConcurrentHashMap, which
// only Android builds bundle: it is java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }
}
