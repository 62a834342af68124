/*
 * Holds one user account record as decoded through kotlinx.serialization, with each snake_case
 * wire key mapped onto a camelCase property by @SerialName. Every property has a default, so the
 * serializer treats each key as optional and a payload carrying only some fields still decodes.
 * Several groups of properties overlap: many name fields for the admin, creator, reseller or
 * manager, six expiry date fields, and both a single linked device and a list of them. The class
 * only stores what arrives and picks no winner among these alternatives.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults decide what an absent key turns into. For example, a payload of just {"id":"7"}
 * yields role "member", maxDevices 1, deviceCount 0, maxUsers 500, kingAccessOverrideActive false,
 * empty strings and lists, and null for every nullable field. The nullable types let isExpiredRaw,
 * adminIsExpired and blockedByAdminExpiration tell "absent" (null) apart from an explicit false.
 * Under default Json settings an explicit JSON null is accepted only by nullable properties, so a
 * null sent for a non-null one such as username fails decoding instead of falling back to "".
 */
@Serializable
data class ZentetiaUser(
    val id: String = "",
    val username: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("profile_photo_url") val profilePhotoUrl: String = "",
    @SerialName("cover_photo_url") val coverPhotoUrl: String = "",
    @SerialName("contact_phone_number") val contactPhoneNumber: String = "",
    @SerialName("contact_phone_provider") val contactPhoneProvider: String = "",
    @SerialName("facebook_profile_url") val facebookProfileUrl: String = "",
    @SerialName("facebook_name") val facebookName: String = "",
    @SerialName("admin_phone_number") val adminPhoneNumber: String = "",
    @SerialName("admin_phone_provider") val adminPhoneProvider: String = "",
    @SerialName("admin_facebook_profile_url") val adminFacebookProfileUrl: String = "",
    @SerialName("admin_facebook_name") val adminFacebookName: String = "",
    val role: String = "member",
    @SerialName("role_label") val roleLabel: String? = null,
    @SerialName("allowed_series") val allowedSeries: List<String> = emptyList(),
    @SerialName("allowed_series_names") val allowedSeriesNames: List<String> = emptyList(),
    @SerialName("linked_device") val linkedDevice: LinkedDevice? = null,
    @SerialName("linked_devices") val linkedDevices: List<LinkedDevice> = emptyList(),
    @SerialName("max_devices") val maxDevices: Int = 1,
    @SerialName("device_count") val deviceCount: Int = 0,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_by_role") val createdByRole: String? = null,
    @SerialName("created_by_role_label") val createdByRoleLabel: String? = null,
    @SerialName("admin_name") val adminName: String? = null,
    @SerialName("administrator_name") val administratorName: String? = null,
    @SerialName("admin_username") val adminUsername: String? = null,
    @SerialName("administrator_username") val administratorUsername: String? = null,
    @SerialName("created_by_name") val createdByName: String? = null,
    @SerialName("created_by_username") val createdByUsername: String? = null,
    @SerialName("created_by_display_name") val createdByDisplayName: String? = null,
    @SerialName("reseller_name") val resellerName: String? = null,
    @SerialName("manager_name") val managerName: String? = null,
    @SerialName("admin_full_name") val adminFullName: String? = null,
    @SerialName("administrator_full_name") val administratorFullName: String? = null,
    @SerialName("admin_display_name") val adminDisplayName: String? = null,
    @SerialName("administrator_display_name") val administratorDisplayName: String? = null,
    @SerialName("created_by_full_name") val createdByFullName: String? = null,
    @SerialName("reseller_full_name") val resellerFullName: String? = null,
    @SerialName("manager_full_name") val managerFullName: String? = null,
    @SerialName("account_status") val accountStatus: String? = null,
    @SerialName("subscription_plan") val subscriptionPlan: String? = null,
    @SerialName("plan_name") val planName: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("expiry_date") val expiryDate: String? = null,
    @SerialName("expiration_date") val expirationDate: String? = null,
    @SerialName("valid_until") val validUntil: String? = null,
    @SerialName("subscription_end") val subscriptionEnd: String? = null,
    @SerialName("subscription_ends_at") val subscriptionEndsAt: String? = null,
    @SerialName("max_users") val maxUsers: Int = 500,
    val usage: AdminUsage? = null,
    @SerialName("expiration_status") val expirationStatus: String? = null,
    @SerialName("is_expired") val isExpiredRaw: Boolean? = null,
    @SerialName("admin_is_expired") val adminIsExpired: Boolean? = null,
    @SerialName("blocked_by_admin_expiration") val blockedByAdminExpiration: Boolean? = null,
    @SerialName("king_access_override_active") val kingAccessOverrideActive: Boolean = false,
    @SerialName("king_access_override_until") val kingAccessOverrideUntil: String = "",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
)
