// Stand-in for Recomposer.State under its R8 name p0.k1_2 (DispatchingLambda kind 12 sets ShutDown).
package p0

enum class k1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
