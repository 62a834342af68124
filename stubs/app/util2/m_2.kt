// Stand-in for Play in-app update's AppUpdateOptions under its R8 name app.util2.m_2 (the update type:
// 0 flexible, 1 immediate).
package app.util2

class m_2(@JvmField val appUpdateType: Int)
