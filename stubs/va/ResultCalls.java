// Java access to the Kotlin stdlib's ResultKt.throwOnFailure (internal to Kotlin callers), for the
// va.b_2 stand-in's B/throwOnFailure.
package va;

final class ResultCalls {
    private ResultCalls() {}

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
