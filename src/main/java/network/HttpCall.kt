package network

/** One pending request of the app's HTTP client, run for the index of the list entry it fetches. */
fun interface HttpCall {
    fun invoke(index: Int?): Any?
}
