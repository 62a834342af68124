// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under its R8 name a3.i_2: a its tag,
// b its future (v the settable delegate: j(value) sets, k(error) fails, cancel), c its cancellation
// future, d whether a setting was tried.
package a3

class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Future? = Future()
    @JvmField var c: Any? = null
    @JvmField var d = false

    class Future {
        @JvmField val v = Settable()
    }

    class Settable : java.util.concurrent.CompletableFuture<Any?>() {
        fun j(value: Any?): Boolean = complete(value)
        fun k(error: Throwable): Boolean = completeExceptionally(error)
    }
}
