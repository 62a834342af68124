package app.series

import com.dorletia.madaflixapp.crash.CrashReporter

// The catalogue view models name CrashReporter's parameters differently: category is the area,
// details or parameters the values, source the area of a failure.

internal fun CrashReporter.recordAction(
    category: String,
    action: String,
    details: Map<String, String?> = emptyMap(),
    parameters: Map<String, String?> = emptyMap(),
) = recordAction(category, action, details + parameters)

internal fun CrashReporter.recordException(throwable: Throwable, source: String, category: String? = null, action: String? = null) =
    recordException(
        throwable,
        source,
        buildMap {
            category?.let { put("category", it) }
            action?.let { put("action", it) }
        },
    )
