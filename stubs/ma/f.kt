// Stand-in for Play in-app update's component (R8 name ma.f), built once by AuthViewModel:
// u.a() gives the AppUpdateManager stand-in app.util2.e_2.
package ma

class f(@JvmField val u: a9.k_2)
