// Stand-in for media3's DashManifest under the invented package `manifest`: the DASH manifest a
// player's event handler (dash.event.EventMessageHandler) keeps; no DASH parsing happens here.
package manifest

open class DashManifest
