/*
 * Gives app.reporting.ErrorReporter the name that app.common callers import.
 */
package app.common

typealias ErrorReporter = app.reporting.ErrorReporter
