// Stand-ins for the Compose UI Android internals that CallbackDispatcher's cases capture (the app
// names them in app.support), with only the members those cases call: the component callbacks that
// an effect registers and its dispose action, the frame callbacks, the text input session and its
// owner, the lifecycle-bound composition and its content, the soft keyboard and the clipboard.
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import composable.RestartableLambda
import effect.EffectHandle
import input.RequestHandle
import java.lang.ref.WeakReference
import runtime.ValueHolder
import session.SessionHost

/** What an effect's dispose undoes: kinds 0 and 1 unregister component callbacks, kind 4 drops a held effect. */
class DisposeAction(private val target: Any?, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0, 1 -> (target as Context).applicationContext.unregisterComponentCallbacks(value as ComponentCallbacks)
            else -> {
                val holder = target as ValueHolder
                if (holder.value === value) holder.value = null
                (value as EffectHandle).onDispose()
            }
        }
    }
}

/** Keeps the composition's configuration up to date. */
class AppComponentCallbacks(private val configuration: MutableState<Configuration>) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        configuration.value = Configuration(newConfig)
    }

    override fun onLowMemory() = Unit
}

/** Empties a resource cache when the configuration changes or memory runs low. */
class CacheComponentCallbacks(private val cache: MutableMap<*, *>) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()
    override fun onLowMemory() = cache.clear()
}

class FrameCallbackHandle(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** Frame callbacks waiting for the next frame, guarded by [lock]. */
class FrameCallbackRegistry {
    val lock = Any()
    val callbacks = mutableListOf<FrameCallbackHandle>()
}

class ChoreographerHolder(val choreographer: Choreographer)

/** The platform text input: started for a session, stopped when it ends. */
class InputController {
    var active = false
        private set

    fun start() { active = true }
    fun stop() { active = false }
}

class InputService(val controller: InputController = InputController())

class InputSessionOwner(val service: InputService = InputService())

/** Weak references to the session's pending requests, in order. */
class RequestVector {
    var content = arrayOfNulls<Any?>(4)
        private set
    var size = 0
        private set

    fun add(request: RequestHandle) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = WeakReference(request)
    }

    fun clear() {
        content.fill(null)
        size = 0
    }
}

/** A text input session of [host]; [onStart] starts the platform input. */
class InputSession(val host: SessionHost, onStart: () -> Unit) {
    val lock = Any()
    var disposed = false
    val requests = RequestVector()

    init {
        onStart()
    }
}

class OwnersHolder(val lifecycleOwner: LifecycleOwner)

/** The composition that content is set on. */
class ContentHost {
    var content: RestartableLambda? = null
        private set

    fun setContent(content: RestartableLambda) {
        this.content = content
    }
}

/** A composition that waits for its lifecycle to be created before taking content, and ends with it. */
class CompositionWrapper(val original: ContentHost = ContentHost()) : LifecycleEventObserver {
    var disposed = false
    var lastContent: Function2<*, *, *>? = null
    var lifecycle: Lifecycle? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true
            lifecycle?.removeObserver(this)
        } else if (!disposed && event == Lifecycle.Event.ON_CREATE) {
            lastContent?.let { original.setContent(RestartableLambda(ContentLambda(this, it, 1), true, -2000640158)) }
        }
    }
}

/** The wrapped composition's content: the lowered block it was handed, run with the composer. */
class ContentLambda(val wrapper: CompositionWrapper, private val content: Function2<*, *, *>, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>)(composer, changed)
}

class DefaultSoftKeyboard(private val controller: SoftwareKeyboardController) {
    fun show() = controller.show()
}

class AndroidClipboard(val manager: ClipboardManager) {
    fun text(): String? = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
    fun setText(text: String) = manager.setPrimaryClip(ClipData.newPlainText("text", text))
}
