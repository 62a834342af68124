// Stand-in for an FCM value provider under its R8 name o_2: a() gives the value it was made with.
package com.google.firebase.messaging

class o_2(private val supplier: () -> Any?) {
    fun a(): Any? = supplier()
}
