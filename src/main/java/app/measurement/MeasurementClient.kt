/*
 * Implements MeasurementFactory on top of the platform ad services MeasurementManager by wrapping
 * its callback methods in suspending calls. The status lookup and the source and trigger
 * registrations each suspend until the manager reports through an OutcomeReceiver made from the
 * continuation. The coroutine then resumes with the result or throws the reported error.
 * Runnable::run as the executor means callbacks run directly on whichever thread the manager uses
 * to deliver them.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(
    context: Context,
) : MeasurementFactory() {
    /**
     * getSystemService returns null where the service is unavailable. The !! then makes
     * construction throw NullPointerException, so any built instance holds a manager.
     */
    private val measurementManager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )!!

    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest): Unit {
        suspendCancellableCoroutine<Any> {
            android.adservices.measurement.DeletionRequest.Builder()
            // The platform request is never completed here; this call always fails.
            throw NullPointerException()
        }
    }

    /**
     * Resumes with the status integer the manager reports, or throws the exception the manager
     * reports as an error.
     */
    override suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
        }

    /**
     * inputEvent is passed through unchanged, null included. The result is typed Any and
     * discarded, so callers only learn about completion or failure.
     */
    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(attributionSource, inputEvent, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    /**
     * Follows the same pattern as registerSource: it suspends until the trigger registration
     * reports, then returns Unit or throws.
     */
    override suspend fun registerTrigger(attributionTrigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(attributionTrigger, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            // The platform request is never completed here; this call always fails.
            throw NullPointerException()
        }
    }

    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            // The platform request is never completed here; this call always fails.
            throw NullPointerException()
        }
    }
}
