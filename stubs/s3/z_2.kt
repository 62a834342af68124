// Stand-in for DataStore's update message under its R8 name s3.z_2: a its transform, b its acknowledgement;
// b.X(state) completes it with the value, or fails it with a pe.p_2's cause.
package s3

class z_2(@JvmField val a: Any?, @JvmField val b: Ack) {
    class Ack(@JvmField val deferred: kotlinx.coroutines.CompletableDeferred<Any?>) {
        fun X(state: Any?): Boolean = if (state is pe.p_2) deferred.completeExceptionally(state.a) else deferred.complete(state)
    }
}
