/*
 * Gives Compose foundation's DragScope, which a drag's dragBy calls go through, the name
 * DragReceiver.
 */
package app.drag

typealias DragReceiver = androidx.compose.foundation.gestures.DragScope
