// Stand-in for androidx.work.impl.OperationImpl under its R8 name s7.c_2: a = the operation's
// result once its runnable ran (null before).
package s7

class c_2 : androidx.work.Operation {
    @Volatile @JvmField var a: androidx.work.Operation? = null
}
