/*
 * Carries an image as base64 text, with its mime type, name and preview URI.
 */
package com.dorletia.madaflixapp.data

data class SupportImagePayload(
    val base64: String,
    val mime: String,
    val name: String,
    val previewUri: String = ""
)
