// Stand-in for io.ktor.util.Attributes (an interface Ktor builds with Attributes(concurrent)) under
// the invented name attributes.Attributes, as a class Java code constructs: a concurrent Ktor
// attribute map.
package attributes

class Attributes : io.ktor.util.Attributes by io.ktor.util.Attributes(true)
