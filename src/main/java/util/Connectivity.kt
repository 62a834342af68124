package util

import app.download2.DownloadHelper

/** Whether the device has a network with internet access now (the download manager's check). */
fun isNetworkAvailable(): Boolean = DownloadHelper.isNetworkAvailable()
