// Stand-in for Ktor's OutgoingContent under its R8 name dd.f (its c() is app.support2.LibraryMemberNames).
package dd

typealias f = io.ktor.http.content.OutgoingContent
