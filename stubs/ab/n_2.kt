package ab

/** Stand-in for R8's name of Kotlin's NoWhenBranchMatchedException (a `when` over an enum that matched no branch). */
class n_2 : NoWhenBranchMatchedException()
