package app.triggers

import android.net.Uri

/** What registers a content URI whose changes trigger work. */
fun interface TriggerHandler {
    fun registerTrigger(uri: Uri)
}

class UriResolver(val handler: TriggerHandler)
