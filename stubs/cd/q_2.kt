// Stand-in for Ktor's Headers under its R8 name cd.q_2.
package cd

typealias q_2 = io.ktor.http.Headers
