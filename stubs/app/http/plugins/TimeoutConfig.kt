// Ktor's HttpTimeout settings (connect, socket, request timeouts in ms, null for unset), under the
// name the app gives them.
package app.http.plugins

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig
