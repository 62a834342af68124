package app.client

/** The HTTP client whose job tells whether it is still open. */
typealias HttpClientHolder = kotlinx.coroutines.CoroutineScope
