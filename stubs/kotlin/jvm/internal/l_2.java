// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name l_2: a(first, second) = areEqual.
package kotlin.jvm.internal;

public final class l_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
