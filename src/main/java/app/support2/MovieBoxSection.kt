package app.support2

/** The main screen's tabs under the name some callers give them: [SupportChannel]. */
typealias MovieBoxSection = SupportChannel
