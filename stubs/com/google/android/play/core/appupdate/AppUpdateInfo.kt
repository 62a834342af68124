// Stand-in name: Play in-app update's AppUpdateInfo is the stand-in ma.a_2 (see there).
package com.google.android.play.core.appupdate

typealias AppUpdateInfo = ma.a_2
