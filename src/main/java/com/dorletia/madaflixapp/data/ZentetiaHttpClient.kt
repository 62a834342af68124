package com.dorletia.madaflixapp.data

import network.HttpCall

/** The app's HTTP client as DispatchingFunction kind 0 uses it: a call run for one index. */
object ZentetiaHttpClient {
    @JvmStatic fun invokeIndexed(call: HttpCall, index: Int?): Any? = call.invoke(index)
}
