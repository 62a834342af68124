// Stand-in for androidx.work.OneTimeWorkRequest as the app's R8 name app.ui.v_2 passes it: real =
// the request.
package app.ui

class v_2(@JvmField val real: androidx.work.OneTimeWorkRequest)
