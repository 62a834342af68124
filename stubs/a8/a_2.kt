// Stand-in for a one-argument callback under its R8 name a8.a_2 (DispatchingLambda kind 7 hands it the source).
package a8

interface a_2 : (Any?) -> Any?
