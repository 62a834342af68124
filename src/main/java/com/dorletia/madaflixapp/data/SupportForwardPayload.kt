/*
 * Wraps a list of SupportThread for serialization; a missing threads key decodes as an empty list.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SupportForwardPayload(
    val threads: List<SupportThread> = emptyList(),
)
