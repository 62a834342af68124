// The saver's blocks under the invented names functions.BinaryFunction (save: scope, value) and
// functions.UnaryFunction (restore: value).
package functions

typealias BinaryFunction = (Any?, Any?) -> Any?
typealias UnaryFunction = (Any?) -> Any?
