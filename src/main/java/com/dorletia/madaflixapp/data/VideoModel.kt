/*
 * Holds one video record decoded with kotlinx.serialization, in which many optional fields carry
 * the same meaning under different JSON keys. Every field has a default of null or an empty
 * string, so a payload that leaves out any key still decodes. Three computed getters,
 * displayDescription, thumbnailUrl and videoUrl, pick one value from those alternatives on every
 * read. Nothing is cached, so each read reflects the current field values. Duration, size and date
 * values are kept as raw strings.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * displayDescription trims each candidate in order and skips null or blank ones, checking the
 * episode and video keys before description, summary, resume and the rest. For example,
 * episode_description "  " and description " Pilot " give "Pilot", and when every candidate is
 * empty it returns "". thumbnailUrl takes the first non-null normalizeUrl result from
 * thumbnail_url, thumb_url, the cover and poster keys, then image_url and finally thumbnail_path.
 * videoUrl does the same over file_url, video_url and then file_path. The order of each chain
 * decides which key wins when a payload sends several. The secondary constructor leaves fileUrlRaw
 * null, so its url is tried first.
 */
@Serializable
data class VideoModel(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    @SerialName("episode_description") val episodeDescription: String? = null,
    @SerialName("episodeDescription") val episodeDescriptionCamel: String? = null,
    @SerialName("episode_desc") val episodeDescriptionLegacy: String? = null,
    @SerialName("description_episode") val descriptionEpisode: String? = null,
    @SerialName("video_description") val videoDescription: String? = null,
    @SerialName("videoDescription") val videoDescriptionCamel: String? = null,
    @SerialName("video_desc") val videoDescriptionLegacy: String? = null,
    val summary: String? = null,
    @SerialName("resume") val resume: String? = null,
    val synopsis: String? = null,
    val overview: String? = null,
    val plot: String? = null,
    @SerialName("short_description") val shortDescription: String? = null,
    @SerialName("shortDescription") val shortDescriptionCamel: String? = null,
    val details: String? = null,

    // IMPORTANTE: MAPEAR FILE_PATH Y THUMBNAIL_PATH PARA TENERLOS DISPONIBLES COMO FALLBACK
    @SerialName("file_path") val filePath: String? = null,
    @SerialName("thumbnail_path") val thumbnailPath: String? = null,

    @SerialName("duration_seconds") val durationSeconds: String? = null,
    @SerialName("size_bytes") val sizeBytes: String? = null,

    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("uploaded_at") val uploadedAt: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("added_at") val addedAt: String? = null,
    @SerialName("date") val date: String? = null,

    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,

    // Nombres alternativos (RAW) de las URLs
    @SerialName("file_url") val fileUrlRaw: String? = null,
    @SerialName("video_url") val videoUrlRaw: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrlRaw: String? = null,
    @SerialName("thumb_url") val thumbUrlRaw: String? = null,
    @SerialName("image_url") val imageUrlRaw: String? = null,

    @SerialName("cover_portrait") val coverPortrait: String? = null,
    @SerialName("cover_portrait_url") val coverPortraitUrl: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("special_category_title") val specialCategoryTitle: String? = null,
    @SerialName("content_type") val contentType: String? = null,
    val genre: String? = null,
    @SerialName("resolution") val resolution: String? = null
) {
    /** A video named by its plain fields (a support chat video): its URL, thumbnail and category under the raw names. */
    constructor(
        id: String, title: String, description: String?, url: String?, thumbnail: String?,
        durationSeconds: String?, sizeBytes: String?, category: String?,
    ) : this(
        id = id, title = title, description = description, videoUrlRaw = url, thumbnailUrlRaw = thumbnail,
        durationSeconds = durationSeconds, sizeBytes = sizeBytes, categoryName = category,
    )

    // Descripción agregada (primer valor no vacío)
    val displayDescription: String
        get() = listOf(
            episodeDescription,
            episodeDescriptionCamel,
            episodeDescriptionLegacy,
            descriptionEpisode,
            videoDescription,
            videoDescriptionCamel,
            videoDescriptionLegacy,
            description,
            summary,
            resume,
            synopsis,
            overview,
            plot,
            details
        ).firstNotNullOfOrNull { it?.trim()?.takeIf { s -> s.isNotBlank() } }
            ?: ""

    // URL del thumbnail (normalizada, con fallback completo)
    val thumbnailUrl: String?
        get() =
            normalizeUrl(thumbnailUrlRaw)
                ?: normalizeUrl(thumbUrlRaw)
                ?: normalizeUrl(coverPortraitUrl)
                ?: normalizeUrl(coverPortrait)
                ?: normalizeUrl(coverUrl)
                ?: normalizeUrl(posterUrl)
                ?: normalizeUrl(imageUrlRaw)
                ?: normalizeUrl(thumbnailPath)

    // URL del video (normalizada, con fallback completo)
    val videoUrl: String?
        get() =
            normalizeUrl(fileUrlRaw)
                ?: normalizeUrl(videoUrlRaw)
                ?: normalizeUrl(filePath)
}
