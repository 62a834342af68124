package app.download

import android.content.res.Configuration

/** The device configuration as one value, as FlowCollectorAdapter kind 2 keeps the latest one emitted. */
class ConfigSnapshot(@JvmField val configuration: Configuration)
