/*
 * Gives Ktor's HttpRequestBuilder, which configures a client request, the name RequestBuilder.
 */
package app.request

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
