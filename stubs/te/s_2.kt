// Stand-in for kotlinx.coroutines' NopCollector under the R8 name te.s_2: u drops every value.
package te

import kotlinx.coroutines.flow.FlowCollector

object s_2 {
    @JvmField val u: FlowCollector<Any?> = FlowCollector { }
}
