// Stand-ins for DataStore's state under R8 names, as _Coroutine's last case compares them:
// s3.c_2 = the data read at version a; s3.f0_2 = the version a last written.
package s3

class c_2(@JvmField val a: Int)

class f0_2(@JvmField val a: Int)
