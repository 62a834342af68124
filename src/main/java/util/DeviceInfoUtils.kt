package util

/** ComposeContentLambda's name for the device info's icons and byte sizes: the one ByteFormatter (app.support). */
typealias DeviceInfoUtils = app.support.ByteFormatter
