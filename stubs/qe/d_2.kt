// Stand-in for kotlinx.coroutines.android's HandlerContext under its R8 name qe.d_2: w its Handler.
package qe

class d_2(@JvmField val w: android.os.Handler)
