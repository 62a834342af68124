package com.dorletia.madaflixapp.moviebox

import model.DeviceStorageInfo

/** A value a lowered content reads lazily, picked by [kind]. Kind 3: a storage's used share, 0..1 (its bar's progress). */
class ComposeValueLambda(val kind: Int, val value: Any?) : ee.a_2 {
    override fun invoke(): Any? = when (kind) {
        3 -> (value as DeviceStorageInfo).primary.let {
            if (it.totalBytes > 0L) ((it.totalBytes - it.freeBytes).toFloat() / it.totalBytes).coerceIn(0f, 1f) else 0f
        }
        else -> null
    }
}
