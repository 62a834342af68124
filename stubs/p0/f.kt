// Stand-in for BroadcastFrameClock's FrameAwaiter under its R8 name p0.f: a its onFrame.
package p0

class f(@JvmField val a: (Long) -> Any?)
