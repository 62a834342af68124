// Stand-in for the Play services client supervisor's own service connection (R8 name q9.g0_2),
// which ConnectionTracker binds without recording it.
package q9

import android.content.ServiceConnection

abstract class g0_2 : ServiceConnection
