package app.util

import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.AppCategory
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** The user-facing text of a failure message. */
fun userFacingError(message: String?): String = toUserMessage(message.orEmpty())

private val SPECIAL_KINDS = setOf("special", "speciale", "spéciale", "spécial", "adult", "adulte", "adults", "18+")

/**
 * A special (adult) category: one whose type, category type, content type or section says so, or
 * that the server marks as adult.
 */
val AppCategory.isSpecialCategory: Boolean
    get() {
        val kinds = listOf(type, categoryType, categoryTypeCamel, contentType, contentTypeCamel, section, videoType)
        if (kinds.any { it?.trim()?.lowercase() in SPECIAL_KINDS }) return true
        return listOf(isAdultRaw, adultRaw).any { raw ->
            val value = raw as? JsonPrimitive ?: return@any false
            value.booleanOrNull == true || value.intOrNull == 1 || value.content.equals("yes", ignoreCase = true)
        }
    }
