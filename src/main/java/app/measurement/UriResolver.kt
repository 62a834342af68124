package app.measurement

/** What registers an ad measurement source through its client (SuspendBlock case 9). */
class UriResolver(@JvmField val client: MeasurementClient)
