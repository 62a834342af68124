// Stand-in for com.google.android.gms.tasks (Task, OnCompleteListener; play-services-tasks is not
// served here): a task that is complete when handed out, with its result or its failure.
// Listeners are called on the main thread, as the real task does.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

open class Task<TResult> protected constructor(
    private val value: TResult?,
    private val failure: Exception?,
) {
    val isSuccessful: Boolean get() = failure == null

    val result: TResult? get() = failure?.let { throw RuntimeExecutionException(it) } ?: value

    val exception: Exception? get() = failure

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (failure == null) Handler(Looper.getMainLooper()).post { listener.onSuccess(value as TResult) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        failure?.let { Handler(Looper.getMainLooper()).post { listener.onFailure(it) } }
        return this
    }

    companion object {
        /** A task complete with [result] (Tasks.forResult). */
        fun <TResult> forResult(result: TResult): Task<TResult> = Task(result, null)
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
