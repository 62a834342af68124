// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name wd.a_2: the marker a
// suspended call returns.
package wd;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
