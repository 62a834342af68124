/*
 * Handles broadcasts that carry a download_id extra by reading the intent action and forwarding
 * the id to DownloadHelper to cancel, delete, resume or pause that download.
 */
package com.dorletia.madaflixapp.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download2.DownloadHelper

public class DownloadActionReceiver public constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // init runs before the extras are checked, so DownloadHelper receives the context even for
        // intents with no id or no action.
        DownloadHelper.init(context)
        // With no download_id extra or no action, nothing further happens. An action other than
        // the four strings below is ignored.
        intent.getStringExtra("download_id")?.let { id ->
            val action = intent.action ?: return
            when (action) {
                "com.dorletia.madaflixapp.DOWNLOAD_CANCEL" -> {
                    DownloadHelper.cancel2(id)
                }
                "com.dorletia.madaflixapp.DOWNLOAD_DELETE" -> {
                    DownloadHelper.delete2(id)
                }
                "com.dorletia.madaflixapp.DOWNLOAD_RESUME" -> {
                    DownloadHelper.resumeDownload(id)
                }
                "com.dorletia.madaflixapp.DOWNLOAD_PAUSE" -> {
                    DownloadHelper.pauseDownload(id)
                }
            }
        }
    }
}
