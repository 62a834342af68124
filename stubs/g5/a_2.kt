// Stand-in for the R8-merged executor g5.a_2 (kind 2: Firebase's direct executor, Runnable::run):
// runs each runnable at once on the calling thread.
package g5

import java.util.concurrent.Executor

class a_2(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
