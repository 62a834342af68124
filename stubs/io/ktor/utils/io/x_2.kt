// Stand-in for Ktor's tryCopyException (io.ktor.utils.io, ExceptionUtilsJvm) under its R8 name
// io.ktor.utils.io.x_2.b: a copy of the exception carrying [cause], made through its
// (message, cause) or (message) constructor as Ktor does, or null when it has neither.
package io.ktor.utils.io

object x_2 {
    @JvmStatic
    fun b(exception: Throwable, cause: Throwable): Throwable? {
        val type = exception.javaClass
        runCatching { return type.getConstructor(String::class.java, Throwable::class.java).newInstance(exception.message, cause) as Throwable }
        runCatching { return (type.getConstructor(String::class.java).newInstance(exception.message) as Throwable).also { it.initCause(cause) } }
        return null
    }
}
