// Stand-in for kotlinx.coroutines' AbortFlowException under the invented name flow.StopEmitException:
// thrown by a collector to stop the flow it collects; owner tells which collector stopped it.
package flow

class StopEmitException(@JvmField val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
