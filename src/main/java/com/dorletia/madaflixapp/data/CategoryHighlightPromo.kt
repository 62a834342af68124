/*
 * Holds the settings of a category highlight promo as a serializable value, with snake_case JSON
 * keys mapped to camelCase properties through SerialName.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits keys still decodes; with no keys at all,
 * enabled is false and both buttons are off.
 */
@Serializable
data class CategoryHighlightPromo(
    val enabled: Boolean = false,
    val title: String = "",
    val message: String = "",
    @SerialName("badge_text") val badgeText: String = "Nouveauté",
    @SerialName("support_button_enabled") val supportButtonEnabled: Boolean = false,
    @SerialName("support_button_label") val supportButtonLabel: String = "Écrire à mon administrateur",
    @SerialName("external_button_enabled") val externalButtonEnabled: Boolean = false,
    @SerialName("external_button_label") val externalButtonLabel: String = "Ouvrir le lien",
    @SerialName("external_url") val externalUrl: String = "",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("updated_at") val updatedAt: String = "",
    @SerialName("updated_by_username") val updatedByUsername: String = ""
)
