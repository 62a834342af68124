// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListener under its R8 name
// app.support.e3_2: a() = the view's pooling container released it.
package app.support

fun interface e3_2 {
    fun a()
}
