// Stand-in for kotlin.Function (the marker every function type extends) under the invented name
// functional.FunctionMarker: a field that holds an Action or a ValueAction.
package functional

interface FunctionMarker
