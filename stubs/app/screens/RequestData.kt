// Stand-in for Ktor's HttpRequestData under the invented name app.screens.RequestData: holds it.
package app.screens

class RequestData(@JvmField val data: io.ktor.client.request.HttpRequestData)
