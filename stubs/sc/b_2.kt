// Stand-in for the audio/ad source a callback pair is handed under its R8 name sc.b_2 (DispatchingLambda kind 7).
package sc

open class b_2
