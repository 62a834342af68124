// See fieldstate/FieldValue.kt.
package hosting

interface FieldHost
