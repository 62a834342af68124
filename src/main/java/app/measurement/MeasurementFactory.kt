package app.measurement

import android.net.Uri
import android.view.InputEvent

/**
 * The attribution-reporting calls of the ads measurement API, as suspend functions;
 * [MeasurementClient] answers them through the platform's MeasurementManager.
 */
abstract class MeasurementFactory {
    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest)

    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(attributionTrigger: Uri)

    abstract suspend fun registerWebSource(request: WebSourceRegistrationRequest)

    abstract suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest)
}

/** A request to delete attribution registrations; no caller reads its contents. */
class DeletionRequest

/** A web source registration request; no caller reads its contents. */
class WebSourceRegistrationRequest

/** A web trigger registration request; no caller reads its contents. */
class WebTriggerRegistrationRequest
