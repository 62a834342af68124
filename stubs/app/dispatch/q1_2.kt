// Stand-in for Compose foundation's NearestRangeKeyIndexMap under its R8 name app.dispatch.q1_2: the
// list content and the index range whose item keys are looked up (a = the range, b = the content).
package app.dispatch

class q1_2(@JvmField val a: je.g_2, @JvmField val b: x.g_2)
