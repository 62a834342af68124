/*
 * Collects small helpers used by support screens. A thread loader tries the direct endpoint and,
 * if that fails and it is allowed, the managed endpoint. A graph resolver links components by what
 * they provide and require, then peels them off layer by layer to detect cycles. Two icon getters
 * build vector icons on first access and cache them in top-level variables. The remaining helpers
 * cover span replacement, pointer-gesture loops, stream copying, autofill ids, and one-line reads
 * of MutableState values.
 */
package app.support3

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.core.view.autofill.AutofillIdCompat
import app.graph.Component
import app.graph.CycleException
import app.graph.Lookup
import app.graph.Node
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.SupportTypingStatus
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Cache for arrowBack; it is null until the getter first builds the vector, and later reads reuse
 * that instance.
 */
var _arrowBack: ImageVector? = null
/**
 * Cache for checkCircle, filled the same way as _arrowBack.
 */
var _checkCircle: ImageVector? = null
var _thirdIcon: ImageVector? = null
var _fourthIcon: ImageVector? = null
var _fifthIcon: ImageVector? = null
var _sixthIcon: ImageVector? = null
var _seventhIcon: ImageVector? = null
var _eighthIcon: ImageVector? = null

/** Sets the span, first removing any span of the same class with the same range and flags. */
fun replaceSpan(builder: SpannableStringBuilder, span: Any, begin: Int, end: Int) {
    // getSpans returns every span of this class that touches the range, so the check below removes
    // only exact matches and leaves overlapping spans with other bounds in place.
    for (existing in builder.getSpans(begin, end, span.javaClass)) {
        if (builder.getSpanStart(existing) == begin &&
            builder.getSpanEnd(existing) == end &&
            builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            builder.removeSpan(existing)
        }
    }
    builder.setSpan(span, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Loads a support thread; when allowed, falls back to the managed endpoint.
 * The second value of the pair tells whether the managed endpoint answered.
 */
suspend fun loadSupportThreadDetail(
    allowManaged: Boolean,
    threadId: String,
    page: Int,
): Pair<SupportThreadDetail, Boolean> {
    val api = ZentetiaApi()
    // A CancellationException is rethrown instead of being wrapped in a Result, so cancelling the
    // caller's coroutine still stops it. Pages are requested 30 messages at a time.
    val direct = try {
        Result.success(api.fetchSupportMessages(threadId, page, 30))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure<SupportThreadDetail>(e)
    }
    // The Boolean is false here because the direct endpoint answered.
    if (direct.isSuccess) {
        return Pair(direct.getOrThrow(), false)
    }
    if (!allowManaged) {
        throw direct.exceptionOrNull() ?: IllegalStateException("Impossible de charger cette discussion")
    }
    val managed = try {
        Result.success(api.fetchManagedSupportMessages(threadId, page, 30))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure<SupportThreadDetail>(e)
    }
    if (managed.isSuccess) {
        return Pair(managed.getOrThrow(), true)
    }
    // When both endpoints fail, the direct endpoint's error is thrown and the managed endpoint's
    // error is dropped.
    throw direct.exceptionOrNull()
        ?: managed.exceptionOrNull()
        ?: IllegalStateException("Impossible de charger cette discussion")
}

/**
 * Example with start=2 and end=6 (length 4). Forward with position 5 gives 3. Reverse with
 * position 1 gives 1, because it is below the length. Reverse with position 5 gives 5-2=3. With
 * start=10, end=12 and reverse, position 5 gives the length 2, because it lies between the length
 * and start.
 */
fun wrappedOffset(position: Int, start: Int, end: Int, reverse: Boolean): Int {
    if (start >= end) {
        // An empty or inverted range gives 0 in reverse; forward it gives the non-positive
        // difference end - start.
        return if (reverse) 0 else end - start
    }
    if (if (!reverse) start <= position else end - start > position) {
        if (!reverse) {
            return position - start
        }
    } else {
        if (if (reverse) start > position else end - start <= position) {
            return if (!reverse) 0 else end - start
        }
        if (reverse) {
            return position - start
        }
    }
    return position
}

/**
 * Reading value from a composable registers a snapshot read, so the caller recomposes when the
 * state changes.
 */
fun getOptionalBooleanState(state: MutableState<Boolean?>): Boolean? = state.value

/** Waits until no pointer of the current event is pressed. */
suspend fun AwaitPointerEventScope.awaitFinalStage() {
    // The loop starts from the event already delivered, so it returns at once if nothing is still
    // pressed.
    var changes = currentEvent.changes
    while (changes.any { it.pressed }) {
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

fun getStringState(state: MutableState<String>): String = state.value

suspend fun PointerInputScope.runInScope(block: suspend AwaitPointerEventScope.() -> Unit) {
    // This captures the outer coroutine's context so that the loop ends once that coroutine is
    // cancelled.
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            // This waits until every pointer is released before block runs again, so each run
            // starts on a fresh gesture.
            awaitFinalStage()
        }
    }
}

fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

/** Copies the whole stream and reports the total bytes written. */
fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    var read = input.read(buffer)
    var total = 0L
    // read returns a negative count only at end of stream. For a 10-byte stream and a buffer of 4,
    // the reads are 4, 4 and 2, giving a total of 10.
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

fun getUserState(state: MutableState<ZentetiaUser?>): ZentetiaUser? = state.value

fun getTextState(state: MutableState<String>): String = state.value

fun <T> getListState(list: MutableState<List<T>>): List<T> = list.value

fun getMessageState(state: MutableState<SupportMessage?>): SupportMessage? = state.value

fun getFlagState(flag: MutableState<Boolean>): Boolean = flag.value

fun getSelectedMessageState(selectedMessage: MutableState<SupportMessage?>): SupportMessage? = selectedMessage.value

fun getThreadState(threadState: MutableState<SupportThread?>): SupportThread? = threadState.value

fun getLoadingState(isLoadingOlder: MutableState<Boolean>): Boolean = isLoadingOlder.value

fun resolveComponentGraph(components: ArrayList<Component>) {
    val lookups = HashMap<Lookup, HashSet<Node>>(components.size)
    for (component in components) {
        val node = Node(component)
        for (provided in component.provides) {
            // dependencyKind 0 marks a single-provider key. Other kinds go under a separate lookup
            // flagged true that may hold many providers.
            val isValue = component.dependencyKind == 0
            val lookup = Lookup(provided, !isValue)
            if (!lookups.containsKey(lookup)) {
                lookups[lookup] = HashSet()
            }
            val existing = lookups[lookup]!!
            // A second provider is rejected only for single-provider keys. A component that
            // provides several keys puts the same Node object under each key.
            if (existing.isNotEmpty() && isValue) {
                throw IllegalArgumentException("Multiple components provide $provided.")
            }
            existing.add(node)
        }
    }
    for (nodes in lookups.values) {
        for (node in nodes) {
            for (requirement in node.component.requirements) {
                // Only requirements of kind 0 create edges. A requirement with no provider is
                // skipped rather than reported.
                if (requirement.kind != 0) continue
                val dependencies = lookups[Lookup(requirement.key, requirement.flag == 2)] ?: continue
                for (dependency in dependencies) {
                    // The requiring node records each provider in dependents, and each provider
                    // records the requiring node in dependencies.
                    node.dependents.add(dependency)
                    dependency.dependencies.add(node)
                }
            }
        }
    }

    val allNodes = HashSet<Node>()
    for (nodes in lookups.values) {
        allNodes.addAll(nodes)
    }
    val queue = HashSet<Node>()
    for (node in allNodes) {
        // The peeling starts from nodes whose dependencies collection is empty.
        if (node.dependencies.isEmpty()) {
            queue.add(node)
        }
    }
    var i = 0
    while (queue.isNotEmpty()) {
        // HashSet order is unspecified, so the node taken here is arbitrary. This changes only the
        // visiting order, not the final count.
        val node = queue.iterator().next()
        queue.remove(node)
        i++
        for (dependent in node.dependents) {
            dependent.dependencies.remove(node)
            if (dependent.dependencies.isEmpty()) {
                queue.add(dependent)
            }
        }
    }
    // Every component was peeled, so the graph has no cycle.
    if (i == components.size) return
    val inCycle = ArrayList<Component>()
    for (node in allNodes) {
        // Only nodes that are still blocked and also have dependents are reported. Blocked nodes
        // without dependents are left out of the message.
        if (node.dependencies.isNotEmpty() && node.dependents.isNotEmpty()) {
            inCycle.add(node.component)
        }
    }
    throw CycleException("Dependency cycle detected: " + Arrays.toString(inCycle.toTypedArray()))
}

fun getTypingStatusState(typingStatusState: MutableState<SupportTypingStatus?>): SupportTypingStatus? =
    typingStatusState.value

fun getSendingState(sendingState: MutableState<Boolean>): Boolean = sendingState.value

fun matchingElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // The element is returned when its own key matches, otherwise null, which matches how a single
    // element answers a key lookup.
    if (element.key == key) {
        return element
    }
    return null
}

fun getCountState(count: MutableState<Int>): Int = count.value

val arrowBack: ImageVector
    get() {
        // The vector is built only on the first read and stored in _arrowBack.
        if (_arrowBack != null) return _arrowBack!!
        val builder = ImageVector.Builder(
            name = "Filled.ArrowBack",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // This draws a left-pointing arrow in the 24x24 viewport: a shaft from x=20 to
                // 7.83 between y=11 and 13, with the head tip at (4,12).
                moveTo(20f, 11f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12f, 4f)
                lineToRelative(-8f, 8f)
                lineToRelative(8f, 8f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f)
                horizontalLineTo(20f)
                verticalLineToRelative(-2f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Black),
        )
        _arrowBack = builder.build()
        return _arrowBack!!
    }

fun getVisibleState(visibilityState: MutableState<Boolean>): Boolean = visibilityState.value

fun getAutofillIdentifier(view: View): AutofillIdCompat? {
    // View.getAutofillId exists only from API 26, so older versions get null.
    if (Build.VERSION.SDK_INT >= 26) {
        return AutofillIdCompat.toAutofillIdCompat(view.autofillId)
    }
    return null
}

fun getErrorState(it: MutableState<String?>): String? = it.value

val checkCircle: ImageVector
    get() {
        // The vector is built only on the first read and stored in _checkCircle.
        if (_checkCircle != null) return _checkCircle!!
        val builder = ImageVector.Builder(
            name = "Filled.CheckCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The first subpath is a circle of radius 10 centred at (12,12). The second,
                // starting at (10,17), is the check mark.
                moveTo(12f, 2f)
                curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                close()
                moveTo(10f, 17f)
                lineToRelative(-5f, -5f)
                lineToRelative(1.41f, -1.41f)
                lineTo(10f, 14.17f)
                lineToRelative(7.59f, -7.59f)
                lineTo(19f, 8f)
                lineToRelative(-9f, 9f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Black),
        )
        _checkCircle = builder.build()
        return _checkCircle!!
    }
