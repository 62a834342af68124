// Stand-in for org.slf4j.Logger (what Ktor's KtorSimpleLogger gives on the JVM) under the invented name
// logging.DurationLogger: it IS an slf4j Logger.
package logging

interface DurationLogger : org.slf4j.Logger
