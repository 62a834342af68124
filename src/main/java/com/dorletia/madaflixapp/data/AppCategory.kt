/*
 * Holds one category record decoded from JSON with kotlinx.serialization, plus computed properties
 * that pick a display value from several overlapping fields. Each computed property tries its
 * candidates in a fixed priority order and takes the first usable one. heroUrl ends by falling
 * back to thumbnailUrl, but thumbnailUrl never reads heroUrl, so the two chains cannot loop.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so decoding succeeds when any key is absent. snake_case and
 * camelCase variants such as category_type and categoryType are kept as separate fields. is_adult
 * and adult stay as raw JsonElement, so any JSON shape decodes without error.
 */
@Serializable
data class AppCategory(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    @SerialName("thumbnail_path") val thumbnailPath: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrlRaw: String? = null,
    @SerialName("thumb_url") val thumbUrlRaw: String? = null,
    @SerialName("image_url") val imageUrlRaw: String? = null,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("cover_portrait") val coverPortrait: String? = null,
    @SerialName("cover_portrait_url") val coverPortraitUrl: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("hero_image_path") val heroImagePath: String? = null,
    @SerialName("hero_image_url") val heroImageUrlRaw: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    @SerialName("backdrop_url") val backdropUrlRaw: String? = null,
    val description: String? = null,
    val synopsis: String? = null,
    val tagline: String? = null,
    @SerialName("content_type") val contentType: String? = null,
    @SerialName("estimated_duration") val estimatedDuration: String? = null,
    val genre: String? = null,
    val type: String? = null,
    val slug: String? = null,
    val section: String? = null,
    val source: String? = null,
    val status: String? = null,
    @SerialName("category_type") val categoryType: String? = null,
    @SerialName("categoryType") val categoryTypeCamel: String? = null,
    @SerialName("video_type") val videoType: String? = null,
    @SerialName("contentType") val contentTypeCamel: String? = null,
    @SerialName("age_rating") val ageRating: String? = null,
    @SerialName("release_year") val releaseYear: String? = null,
    @SerialName("seasons_count") val seasonsCount: Int? = null,
    val language: String? = null,
    @SerialName("is_adult") val isAdultRaw: JsonElement? = null,
    @SerialName("adult") val adultRaw: JsonElement? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
) {
    // Blank title or name counts as missing, so an all-blank category still shows "Zentetia".
    val displayTitle: String
        get() = title.takeIf { it.isNotBlank() } ?: name.takeIf { it.isNotBlank() } ?: "Zentetia"

    // A blank or whitespace-only synopsis falls through to description, and a null description
    // yields an empty string, never null. For example, synopsis "  " with description " Drama "
    // gives "Drama".
    val editorialSynopsis: String
        get() = synopsis?.trim()?.takeIf { it.isNotBlank() } ?: description?.trim().orEmpty()

    // Falls back to the first four characters of the release date when they form a year
    val releaseYearLabel: String?
        get() = releaseYear?.trim()?.takeIf { it.isNotBlank() }
            ?: releaseDate?.trim()?.take(4)?.takeIf { it.length == 4 && it.all(Char::isDigit) }

    // Each candidate goes through normalizeUrl, and the first non-null result wins. The URL fields
    // are tried before the path fields, then cover and image. For example, if only posterPath is
    // set, every hero candidate misses and the value comes from thumbnailUrl's normalized
    // posterPath.
    val heroUrl: String?
        get() = normalizeUrl(heroImageUrlRaw)
            ?: normalizeUrl(backdropUrlRaw)
            ?: normalizeUrl(heroImagePath)
            ?: normalizeUrl(backdropPath)
            ?: normalizeUrl(coverUrl)
            ?: normalizeUrl(imageUrlRaw)
            ?: thumbnailUrl

    // Thumbnail fields come first, then portrait cover, poster and generic image fields, and the
    // hero fields come last. imageUrlRaw sits in both chains at different priorities. The result
    // is null only when all eleven candidates normalize to null.
    val thumbnailUrl: String?
        get() = normalizeUrl(thumbnailUrlRaw)
            ?: normalizeUrl(thumbUrlRaw)
            ?: normalizeUrl(coverPortraitUrl)
            ?: normalizeUrl(coverPortrait)
            ?: normalizeUrl(posterUrl)
            ?: normalizeUrl(posterPath)
            ?: normalizeUrl(thumbnailPath)
            ?: normalizeUrl(imagePath)
            ?: normalizeUrl(imageUrlRaw)
            ?: normalizeUrl(heroImageUrlRaw)
            ?: normalizeUrl(heroImagePath)
}
