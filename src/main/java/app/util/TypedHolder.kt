/*
 * Packs several unrelated roles into one class: each constructor sets kind and fills the untyped
 * slots first and second with the objects its role needs. The methods then cast those slots to the
 * types their role expects. An instance built for one role will throw ClassCastException if a
 * method belonging to a different role is called on it. Constructors that take an explicit kind
 * leave slot contents to the caller. The failure handler, the codec adapter factory and the
 * edit-command applier also read and write state on the objects held in the slots.
 */
package app.util

import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import android.util.Log

import chunk.SampleBuffer
import codec.AsyncBufferEnqueuer
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.SyncBufferEnqueuer
import codec.ThreadSupplier
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.n_2
import com.google.firebase.messaging.v_2
import datasource.BaseSourceFactory
import datasource.ContextStreamSource
import datasource.SourceFactory
import datasource.StreamSource
import editlog.CommandLogLine
import events.EventListener
import extractor.DiscardingOutput
import extractor.SampleOutput
import fieldstate.FieldValue
import functions.BinaryFunction
import functions.UnaryFunction
import graphics.EdgeInsets
import hosting.FieldHost
import joining.TextJoin
import listeners.GeneralEventListener
import media.MimeRules
import ranges.Spans
import reporting.OriginEventListener
import saving.SaveScope
import saving.ValueSaver
import state.EqualityPolicies
import state.StateCell
import state.States
import storage.Registry
import textbuffer.EditBuffer
import textbuffer.GapText
import textinput.EditCommand
import textinput.EditorValue
import textmodel.AnnotatedText
import textmodel.TextSpan
import tracking.Recorder
import tracking.RecorderView
import util.Diagnostics
import util.Platform

import java.io.IOException
import java.util.Locale

class TypedHolder : a0_2, SourceFactory, CodecAdapterFactory, ValueSaver {
    // Selects which of the merged roles this instance serves
    @JvmField
    var kind: Int
    /**
     * Role-dependent value. For example, it holds a Context for kind 7, and applyEditCommands
     * replaces it with the newest EditorValue after each batch.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second role-dependent value, for example the StateCell for kind 1 or the BaseSourceFactory
     * for kind 7.
     */
    @JvmField
    var second: Any? = null

    /**
     * The marker only gives this constructor a distinct signature; both slots stay null.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchAnalyticsEvent(id: Int, extras: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        // Priority 2 is Log.VERBOSE, so the message is written only when verbose logging is
        // enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val bundle = extras
        
        // An event without a name is dropped silently, while missing params are replaced by an
        // empty Bundle.
        val eventName = bundle.getString("name") ?: return
        val eventParams = bundle.getBundle("params") ?: Bundle()
        
        val destination = eventParams.getString("_o")
        // Only an "_o" value of "clx" routes the event to first. Any other value, or no value at
        // all, routes it to second, and a null listener drops the event.
        val targetListener: EventListener? = if ("clx" == destination) {
            first as OriginEventListener?
        } else {
            second as GeneralEventListener?
        }
        
        targetListener?.onEvent(eventName, eventParams)
    }

    @Suppress("UNCHECKED_CAST")
    fun handleRegistrationFailure(e: Throwable) {
        // Expects first to be the failed PendingTrigger and second its TriggerManager.
        // checkOnWorker runs before any state changes.
        val taggedItem = first as PendingTrigger
        val colorScheme = second as TriggerManager
        
        colorScheme.checkOnWorker()
        colorScheme.registering = false
        
        val colorSchemeFactory = colorScheme.host as MeasurementHost
        // With retries disabled, the failed trigger is not re-queued: the manager moves on to the
        // next trigger and reports the error.
        if (!colorSchemeFactory.config.isEnabled(null, Flags.TRIGGER_RETRY)) {
            colorScheme.registerNext()
            colorScheme.logger().errors.report(e, "registerTriggerAsync failed with throwable")
            return
        }
        
        // Error type 2 means retry with backoff and is the default. It is refined only when the
        // error-types flag is on and the message is non-null. Type 1 covers IllegalStateException,
        // "garbage collected" messages and ServiceUnavailableException. Type 3 covers a
        // SecurityException whose message does not end in READ_DEVICE_CONFIG.
        var errorType = 2
        if (colorSchemeFactory.config.isEnabled(null, Flags.TRIGGER_ERROR_TYPES)) {
            val message = e.message
            colorScheme.backgroundRestricted = false
            if (message != null) {
                errorType = when {
                    (e is IllegalStateException ||
                     message.contains("garbage collected") ||
                     "ServiceUnavailableException" == e.javaClass.simpleName) -> {
                        if (message.contains("Background")) {
                            colorScheme.backgroundRestricted = true
                        }
                        1
                    }
                    e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG") -> 3
                    else -> 2
                }
            }
        }
        
        val logger = colorScheme.logger()
        val appId = LogArgs.wrap(colorSchemeFactory.identity().appId())
        
        when (errorType) {
            1 -> {
                logger.warnings.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, LogArgs.wrap(e.toString()))
                // A type-1 failure re-queues the trigger and resets the delay to 1 second, but
                // schedules nothing here.
                colorScheme.retryDelaySeconds = 1
                colorScheme.pendingTriggers().add(taggedItem)
            }
            2 -> {
                colorScheme.pendingTriggers().add(taggedItem)
                // The delay doubles after each scheduled retry: 1, 2, 4, 8, 16, 32 seconds. After
                // the 32-second retry it becomes 64. The next failure then resets it to 1 and only
                // re-queues, without scheduling.
                if (colorScheme.retryDelaySeconds > 32) {
                    colorScheme.retryDelaySeconds = 1
                    logger.warnings.log("registerTriggerAsync failed. May try later. App ID, throwable", appId, LogArgs.wrap(e.toString()))
                    return
                }
                
                logger.warnings.logDetailed("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, LogArgs.wrap(colorScheme.retryDelaySeconds.toString()), LogArgs.wrap(e.toString()))
                val i = colorScheme.retryDelaySeconds
                // The retry task is created once and reused for every later schedule.
                if (colorScheme.retryTask == null) {
                    colorScheme.retryTask = RetryTask(colorScheme, colorSchemeFactory, 0)
                }
                colorScheme.retryTask.schedule((i * 1000).toLong())
                colorScheme.retryDelaySeconds = colorScheme.retryDelaySeconds shl 1
            }
            3 -> {
                logger.errors.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, e)
                // A type-3 failure is not re-queued in memory. Its key and value are written into
                // the stored pending-trigger map instead, and the manager continues with the next
                // trigger.
                val pendingPrefs = colorScheme.preferences().readPendingTriggers()
                pendingPrefs.put(taggedItem.key, taggedItem.value)
                colorScheme.preferences().writePendingTriggers(pendingPrefs)
                colorScheme.retryDelaySeconds = 1
                
                colorScheme.registerNext()
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(host: FieldHost, initialValue: FieldValue) {
        kind = 1
        first = host
        // Kind 1 keeps the value in an observable state cell compared with the STANDARD policy;
        // getLazyValue reads it back.
        second = States.mutableStateOf(initialValue, EqualityPolicies.STANDARD)
    }

    fun getLazyValue(): FieldValue {
        return (second as StateCell).value as FieldValue
    }

    constructor(id: Int) {
        kind = 12
        // Kind 12 builds two suppliers with the same id and different second arguments.
        // createAdapter uses first for the adapter's thread and second for the asynchronous
        // enqueuer.
        val videoTrimOutput = ThreadSupplier(id, 0)
        val jsonString = ThreadSupplier(id, 1)
        first = videoTrimOutput
        second = jsonString
    }

    constructor(context: Context) : this(context, BaseSourceFactory())

    constructor(context: Context, delegateBuilder: BaseSourceFactory) {
        kind = 7
        // Stores the application context instead of the given one, and each createSource call
        // wraps a fresh delegate source around it.
        first = context.applicationContext
        second = delegateBuilder
    }

    override fun createSource(): StreamSource {
        val appContext = first as Context
        val delegate = (second as BaseSourceFactory).createSource()
        return ContextStreamSource(appContext, delegate)
    }

    constructor() {
        kind = 9
        // Kind 9 fills the slots with a SlotArray of size 8 and a Registry; no method here reads
        // them.
        first = SlotArray(8)
        second = Registry()
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(any: Any?): Any? {
        // Restoring delegates to the UnaryFunction in second, and save uses the BinaryFunction in
        // first.
        val modifier = second as UnaryFunction
        val generatedSet = modifier.invoke(any)
        return generatedSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun save(dVar: SaveScope, any: Any?): Any? {
        val factory = first as BinaryFunction
        val generatedContent = factory.invoke(dVar, any)
        return generatedContent
    }

    constructor(recorderFacade: Recorder) {
        kind = 8
        second = recorderFacade
        // Kind 8 keeps the recorder in second and a view built over it in first.
        first = RecorderView(recorderFacade)
    }

    @Suppress("UNCHECKED_CAST")
    fun getTrackOutput(id: Int): SampleOutput {
        // first holds track ids and second holds buffers at matching indices. A linear scan
        // returns the buffer for the first matching id, so duplicate ids resolve to the earliest.
        val idToIndexMap = first as IntArray
        for (i in idToIndexMap.indices) {
            if (id == idToIndexMap[i]) {
                return (second as Array<SampleBuffer>)[i]
            }
        }
        Diagnostics.warn("BaseMediaChunkOutput", "Unmatched track of type: $id")
        // An unknown id gets a warning and a new DiscardingOutput, so its samples are dropped
        // instead of failing.
        return DiscardingOutput()
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(channel: n_2): v_2 {
        val baseTracker = first as v_2
        // Calls t on the object in first with second as a String, then returns that same object.
        baseTracker.t(second as String, channel)
        return baseTracker
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        var codec: MediaCodec? = null
        var adapter: AsyncCodecAdapter? = null
        
        try {
            Diagnostics.beginSection("createCodec:" + configuration.codecInfo.name)
            codec = MediaCodec.createByCodecName(configuration.codecInfo.name)
            var configurationFlags = 0
            val format = configuration.format
            val bufferingController: BufferEnqueuer
            
            // On API 34 or later with a MIME type that prefers synchronous input, flag bit 4 is
            // passed to configure and input is queued synchronously. Otherwise input goes through
            // the HandlerThread from second.
            if (Platform.sdkInt >= 34 && MimeRules.prefersSynchronousInput(format.mimeType)) {
                configurationFlags = configurationFlags or 4
                bufferingController = SyncBufferEnqueuer(codec)
            } else {
                bufferingController = AsyncBufferEnqueuer(codec, (second as ThreadSupplier).get() as HandlerThread)
            }
            
            adapter = AsyncCodecAdapter(codec, (first as ThreadSupplier).get() as HandlerThread, bufferingController)
            Diagnostics.endSection()
            
            // Order matters here: the callback is initialized before configure, and the enqueuer
            // starts before codec.start. State 1 is set only after both steps succeed.
            adapter.callback.initialize(codec)
            Diagnostics.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, configurationFlags)
            Diagnostics.endSection()
            
            adapter.enqueuer.start()
            Diagnostics.beginSection("startCodec")
            codec.start()
            Diagnostics.endSection()
            
            adapter.state = 1
            return adapter
        } catch (e: Exception) {
            // If the failure happens before the adapter exists, only the raw codec is released;
            // afterwards, the adapter releases everything. The original exception is then
            // rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    fun applyEditCommands(
        editCommands: List<EditCommand>
    ): EditorValue {
        var selection: TextSpan? = null
        var command: EditCommand? = null
        
        try {
            val size = editCommands.size
            // Commands mutate the buffer in second in list order. If one throws, the commands
            // before it stay applied.
            for (i in 0 until size) {
                command = editCommands[i]
                command.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            val buffer = second as EditBuffer
            val builder = StringBuilder()
            // The error message records the buffer length, composition and selection, followed by
            // the batch of commands joined by newlines.
            builder.append(
                "Error while applying EditCommand batch to buffer (length=${(buffer.text as GapText).length()}, composition=${buffer.composition()}, selection=${TextSpan.format(Spans.pack(buffer.selectionStart, buffer.selectionEnd))}):"
            )
            builder.append('\n')
            TextJoin.appendAll(editCommands, builder, "\n", CommandLogLine(command, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        
        val charSequence = AnnotatedText(6, ((second as EditBuffer).text as GapText).toString(), null)
        val selectionRange = Spans.pack((second as EditBuffer).selectionStart, (second as EditBuffer).selectionEnd)
        val originalSelection = TextSpan(selectionRange)
        
        // If the previous value's selection was not reversed, the buffer's start and end are used
        // as they are. Otherwise the order is swapped: a buffer range of 2 to 5 is packed as max 5
        // then min 2.
        if (!TextSpan.isReversed((first as EditorValue).selection)) {
            selection = originalSelection
        }
        val newSelection = if (selection != null) selection.packed else Spans.pack(TextSpan.max(selectionRange), TextSpan.min(selectionRange))
        
        val generatedResult = (second as EditBuffer).composition()
        
        // Replacing first lets the next batch compare against this result.
        first = EditorValue(charSequence, newSelection, generatedResult)
        
        return first as EditorValue
    }

    /**
     * Kind 6 prints EdgeInsets bounds and kind 11 joins two strings with a comma. Every other kind
     * uses the default Object string.
     */
    override fun toString(): String = if (kind == 6) {
        "Bounds{lower=${first as EdgeInsets?} upper=${second as EdgeInsets?}}"
    } else if (kind != 11) {
        super.toString()
    } else {
        "${first as String?}, ${second as String?}"
    }
}
