package app.results

/** An image request that ended neither in success nor in failure. */
class UnexpectedResultException : IllegalStateException()
