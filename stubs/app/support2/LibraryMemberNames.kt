// Stand-in for library members that DispatchingLambda reads on real classes under their R8 names, written as
// extensions in the caller's package: ViewConfiguration.a() = maximumFlingVelocity (b2.g3_2); Ktor's
// HeadersBuilder.l(headers) = appendAll (cd.p_2), OutgoingContent.c() = headers (dd.f).
package app.support2

fun androidx.compose.ui.platform.ViewConfiguration.a(): Float = maximumFlingVelocity

fun io.ktor.http.HeadersBuilder.l(headers: io.ktor.http.Headers) = appendAll(headers)

fun io.ktor.http.content.OutgoingContent.c(): io.ktor.http.Headers = headers
