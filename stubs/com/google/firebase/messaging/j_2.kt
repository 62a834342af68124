// Stand-in for FCM's intent handler under its R8 name j_2: a(intent) hands a received intent to the
// handling it was made with.
package com.google.firebase.messaging

import android.content.Intent

class j_2(private val handle: (Intent) -> Unit) {
    fun a(intent: Intent) = handle(intent)
}
