// Stand-in for Firebase Messaging's FcmBroadcastProcessor under its R8 name
// com.google.firebase.messaging.i_2: a(context, intent, highPriority) = bindToMessagingService,
// which hands the intent to the app's messaging service (the service declared for
// com.google.firebase.MESSAGING_EVENT) and answers -1 (ServiceStarter.SUCCESS).
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent

object i_2 {
    @JvmStatic
    fun a(context: Context, intent: Intent, highPriority: Boolean): la.h_2 {
        val event = Intent(intent).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        context.startService(event)
        return la.h_2.forResult(-1)
    }
}
