/*
 * Gives Ktor's HttpResponse, the reply a client call returns, the name Response.
 */
package app.response

typealias Response = io.ktor.client.statement.HttpResponse
