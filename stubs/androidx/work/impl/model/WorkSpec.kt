// Stand-in for androidx.work's internal WorkSpec (not served here): a work's id and constraints.
package androidx.work.impl.model

import androidx.work.Constraints

class WorkSpec(val id: String, val constraints: Constraints = Constraints.NONE)
