/*
 * Lets app.concurrent code name the shared mutable ValueBox as ValueHolder.
 */
package app.concurrent

typealias ValueHolder = app.box.ValueBox
