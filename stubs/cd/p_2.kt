// Stand-in for Ktor's HeadersBuilder under its R8 name cd.p_2 (its l(headers) is app.support2.LibraryMemberNames).
package cd

typealias p_2 = io.ktor.http.HeadersBuilder
