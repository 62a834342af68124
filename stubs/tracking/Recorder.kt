// A recorder and its view under the invented package tracking (TypedHolder kind 8): type only.
package tracking

interface Recorder

class RecorderView(@JvmField val recorder: Recorder)
