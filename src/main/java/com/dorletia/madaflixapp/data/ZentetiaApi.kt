/*
 * Wraps each backend endpoint as a suspend function that builds a JSON body, hands it to post, and
 * turns the reply into a typed result. Most calls go through data or dataOrNull, which read only
 * the reply's data field; the notification, dashboard, user-save, admin action and king calls
 * instead decode the whole reply object, and those returning .data read that field from the
 * decoded type. post tries the configured routes in order, and execute performs one HTTP exchange,
 * adding the bearer token AppSession holds at that moment. Bodies and replies share the
 * companion's single Json instance.
 */
package com.dorletia.madaflixapp.data

import com.dorletia.madaflixapp.notifications.EpisodeCheckRequest
import com.dorletia.madaflixapp.notifications.EpisodeCheckResponse
import com.dorletia.madaflixapp.notifications.NotificationTokenRequest
import com.dorletia.madaflixapp.notifications.NotificationTokenResponse
import com.dorletia.madaflixapp.notifications.SeriesNotice
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The client of the app's own backend. Every call is a JSON POST to `<apiUrl>?endpoint=<name>`
 * carrying the session token as a bearer token; the reply is `{ok, message, code, data}` and the
 * callers get `data` decoded. Login goes through [DirectLoginTransport]. The API URLs are a
 * setting, never written in the code: the comma-separated system property `zentetia.api.urls`.
 */
class ZentetiaApi(
    private val fixedApiUrls: List<String>? = null
) {
    // Read at each call, so a changed setting applies to clients already built.
    private val apiUrls: List<String> get() = fixedApiUrls ?: configuredApiUrls()

    // ---- Account ----

    suspend fun login(username: String, password: String, device: DeviceInfo): LoginResponse {
        // A stored anonymous support session becomes a claim sent along with the login; its device
        // id is the one in [device], not the one saved in the session. With no stored session the
        // claim is null.
        val claim = AppPreferences.anonymousSupportSession()?.let {
            AnonymousSupportClaimRequest(it.userId, it.threadId, it.accessToken, device.deviceId)
        }
        // Login does not pass through post, so the route failover and reply checks below do not
        // apply here.
        return DirectLoginTransport.login(apiUrls, username, password, device, claim)
    }

    /**
     * Only success matters here; the reply is discarded, but an ok=false reply still throws from
     * execute.
     */
    suspend fun logout() {
        post("auth/logout")
    }

    /**
     * A reply whose data is missing or null throws an IOException naming the endpoint rather than
     * returning an empty user.
     */
    suspend fun me(): ZentetiaUser = data("auth/me", ZentetiaUser.serializer())

    /**
     * Unlike me, a reply without data gives null here instead of an exception.
     */
    suspend fun updateDeviceInfo(device: DeviceInfo): ZentetiaUser? =
        dataOrNull("auth/device", ZentetiaUser.serializer(), json.encodeToJsonElement(DeviceInfo.serializer(), device))

    /**
     * The photo's base64 content, MIME type and file name travel as three flat image_* fields
     * rather than a nested object.
     */
    suspend fun updateProfilePhoto(photo: SupportImagePayload): ZentetiaUser =
        data("profile/photo", ZentetiaUser.serializer(), buildJsonObject {
            put("image_base64", photo.base64); put("image_mime", photo.mime); put("image_name", photo.name)
        })

    /** An administrator's (or the king's) own contact: the phone and Facebook their members see. */
    suspend fun updateAdminContact(request: AdminContactUpdateRequest): ZentetiaUser =
        data("admin/contact", ZentetiaUser.serializer(), json.encodeToJsonElement(AdminContactUpdateRequest.serializer(), request))

    // ---- Catalogue ----

    suspend fun fetchCategories(fresh: Boolean = false): List<AppCategory> =
        data("categories", ListSerializer(AppCategory.serializer()), buildJsonObject { put("fresh", fresh) })

    /**
     * No arguments, so the body is the empty object {}.
     */
    suspend fun fetchSpecialCategories(): List<AppCategory> =
        data("categories/special", ListSerializer(AppCategory.serializer()))

    /**
     * Uses the same AppCategory list type as the public catalogue, read from an administrator
     * endpoint.
     */
    suspend fun fetchAdminSeriesOptions(): List<AppCategory> =
        data("admin/series_options", ListSerializer(AppCategory.serializer()))

    /**
     * The fresh flag is sent as-is with the category id; false is written out, not omitted.
     */
    suspend fun fetchVideosByCategory(categoryId: String, fresh: Boolean = false): List<VideoModel> =
        data("videos", ListSerializer(VideoModel.serializer()), buildJsonObject { put("category_id", categoryId); put("fresh", fresh) })

    /**
     * Same category_id body as the engagement calls below, through categoryBody.
     */
    suspend fun fetchAllSpecialVideos(categoryId: String): List<VideoModel> =
        data("videos/special", ListSerializer(VideoModel.serializer()), categoryBody(categoryId))

    /**
     * An empty urlSeriesId is still sent, as an empty string under url_series_id.
     */
    suspend fun fetchSeriesNotices(categoryId: String, urlSeriesId: String = ""): List<SeriesNotice> =
        data("series_notices", ListSerializer(SeriesNotice.serializer()), buildJsonObject {
            put("category_id", categoryId); put("url_series_id", urlSeriesId)
        })

    /**
     * The three engagement calls share one body shape and reply type; only the endpoint decides
     * whether the status is read or a favorite or like is toggled.
     */
    suspend fun fetchCategoryEngagement(categoryId: String): CategoryEngagementStatus =
        data("categories/engagement", CategoryEngagementStatus.serializer(), categoryBody(categoryId))

    /**
     * The reply is the category's engagement status after the toggle.
     */
    suspend fun toggleCategoryFavorite(categoryId: String): CategoryEngagementStatus =
        data("categories/favorite", CategoryEngagementStatus.serializer(), categoryBody(categoryId))

    /**
     * Same body and reply as the favorite toggle, for the like.
     */
    suspend fun toggleCategoryLike(categoryId: String): CategoryEngagementStatus =
        data("categories/like", CategoryEngagementStatus.serializer(), categoryBody(categoryId))

    /**
     * fresh is sent as a boolean in the body, as for the catalogue calls.
     */
    suspend fun fetchCategoryHighlights(fresh: Boolean = false): CategoryHighlightsPayload =
        data("categories/highlights", CategoryHighlightsPayload.serializer(), buildJsonObject { put("fresh", fresh) })

    /**
     * Empty body; the visit history belongs to the caller identified by the bearer token.
     */
    suspend fun fetchCategoryVisitHistory(): CategoryVisitHistoryPayload =
        data("categories/visits", CategoryVisitHistoryPayload.serializer())

    /**
     * Returns the record of the visit just stored.
     */
    suspend fun recordCategoryVisit(categoryId: String): CategoryVisitRecord =
        data("categories/visit", CategoryVisitRecord.serializer(), categoryBody(categoryId))

    // ---- Registration, access requests, anonymous support ----

    suspend fun fetchRegistrationSeriesOptions(): SeriesAccessRequestOptions =
        data("registration/series", SeriesAccessRequestOptions.serializer())

    /**
     * Same reply type as the registration options, read from the access-request endpoint.
     */
    suspend fun fetchSeriesAccessRequestOptions(): SeriesAccessRequestOptions =
        data("access_request/options", SeriesAccessRequestOptions.serializer())

    /**
     * The list is wrapped in SubmitRequest and encoded through its serializer; an empty list is
     * sent as an empty array.
     */
    suspend fun sendSeriesAccessRequest(selectedSeries: List<String>): SeriesAccessRequestResult =
        data("access_request/send", SeriesAccessRequestResult.serializer(),
            json.encodeToJsonElement(SeriesAccessRequestSubmitRequest.serializer(), SeriesAccessRequestSubmitRequest(selectedSeries)))

    /**
     * Builds the body by hand: device is nested as a full JSON object under "device" and the
     * series ids become a string array, [] when the list is empty.
     */
    suspend fun createAnonymousSupportRequest(
        name: String,
        device: DeviceInfo,
        details: String,
        seriesIds: List<String>
    ): AnonymousSupportTicket =
        data("anonymous/create", AnonymousSupportTicket.serializer(), buildJsonObject {
            // name and details are sent as given, including when blank.
            put("name", name); put("details", details)
            put("device", json.encodeToJsonElement(DeviceInfo.serializer(), device))
            putJsonArray("selected_series") { seriesIds.forEach { add(JsonPrimitive(it)) } }
        })

    /**
     * The anonymous calls authenticate through the session's user id, thread id, access token and
     * device id placed in the body; anonymousBody builds that claim.
     */
    suspend fun fetchAnonymousSupportMessages(session: AppPreferences.AnonymousSupportSession): SupportThreadDetail =
        data("anonymous/messages", SupportThreadDetail.serializer(), anonymousBody(session))

    /**
     * The reply is the whole thread after the send, not just the new message.
     */
    suspend fun sendAnonymousSupportMessage(session: AppPreferences.AnonymousSupportSession, message: String): SupportThreadDetail =
        data("anonymous/send", SupportThreadDetail.serializer(), json.encodeToJsonElement(AnonymousSupportSendRequest.serializer(),
            AnonymousSupportSendRequest(session.userId, session.threadId, session.accessToken, session.deviceId, message)))

    /**
     * The selected series and the amount in ariary come from the stored session, not from the
     * caller, so they must already be saved there before this call.
     */
    suspend fun submitAnonymousPaymentReference(
        session: AppPreferences.AnonymousSupportSession,
        reference: String,
        payerName: String
    ): SupportThreadDetail =
        data("anonymous/payment", SupportThreadDetail.serializer(), json.encodeToJsonElement(AnonymousPaymentSubmitRequest.serializer(),
            AnonymousPaymentSubmitRequest(session.userId, session.threadId, session.accessToken, session.deviceId, reference, payerName,
                session.selectedSeries, session.totalAriary)))

    /**
     * Unlike the other anonymous calls, the device id comes from [deviceInfo] rather than from the
     * session, and the full device info is also included; the reply is ignored.
     */
    suspend fun registerAnonymousSupportToken(session: AppPreferences.AnonymousSupportSession, deviceInfo: DeviceInfo, token: String) {
        // post throws on ok=false, so a refused registration surfaces as an exception even though
        // nothing is returned.
        post("anonymous/token", json.encodeToJsonElement(AnonymousSupportTokenRequest.serializer(),
            AnonymousSupportTokenRequest(session.userId, session.threadId, session.accessToken, deviceInfo.deviceId, token, deviceInfo)))
    }

    // ---- Notifications and diagnostics ----

    suspend fun registerNotificationToken(request: NotificationTokenRequest): NotificationTokenResponse =
        decode(NotificationTokenResponse.serializer(), post("notifications/token", json.encodeToJsonElement(NotificationTokenRequest.serializer(), request)))

    /**
     * Like the token registration, the whole reply object is decoded, not its data field; keys the
     * response type lacks are ignored by the Json settings.
     */
    suspend fun checkNewEpisodes(request: EpisodeCheckRequest): EpisodeCheckResponse =
        decode(EpisodeCheckResponse.serializer(), post("notifications/episodes", json.encodeToJsonElement(EpisodeCheckRequest.serializer(), request)))

    /** A refused or failed report gives false; the caller retries. */
    suspend fun reportDownloadDiagnostic(report: DownloadDiagnosticReport): Boolean =
        runCatching { post("diagnostics/download", json.encodeToJsonElement(DownloadDiagnosticReport.serializer(), report)) }
            .onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
            .isSuccess

    // ---- Support ----

    suspend fun fetchSupportThreadPage(page: Int, limit: Int, query: String = ""): SupportThreadPage =
        data("support/threads", SupportThreadPage.serializer(), pageBody(page, limit, query))

    /**
     * The thread id is sent under the key "filter", next to group_id and query.
     */
    suspend fun fetchManagedSupportThreads(page: Int, limit: Int, threadId: String, groupId: String, query: String = ""): SupportThreadPage =
        data("support/managed_threads", SupportThreadPage.serializer(), buildJsonObject {
            // Every field is sent even when empty, so the server receives empty strings rather
            // than missing keys.
            put("page", page); put("limit", limit); put("filter", threadId); put("group_id", groupId); put("query", query)
        })

    /**
     * force_new is sent as a boolean, false by default.
     */
    suspend fun openSupportThread(forceNew: Boolean = false): SupportThread =
        data("support/open", SupportThread.serializer(), buildJsonObject { put("force_new", forceNew) })

    /**
     * The target user id is wrapped in a request object and encoded by its serializer.
     */
    suspend fun openDirectSupportThread(targetUserId: String): SupportThread =
        data("support/direct_open", SupportThread.serializer(), json.encodeToJsonElement(SupportDirectOpenRequest.serializer(), SupportDirectOpenRequest(targetUserId)))

    /**
     * Same wrapping as the direct thread, sent to the king endpoint.
     */
    suspend fun startKingPrivateThread(targetUserId: String): SupportThread =
        data("king/private_thread", SupportThread.serializer(), json.encodeToJsonElement(KingPrivateThreadStartRequest.serializer(), KingPrivateThreadStartRequest(targetUserId)))

    /**
     * Normal and managed message reads share threadPageBody and differ only by endpoint.
     */
    suspend fun fetchSupportMessages(threadId: String, page: Int, limit: Int): SupportThreadDetail =
        data("support/messages", SupportThreadDetail.serializer(), threadPageBody(threadId, page, limit))

    /**
     * Managed reads return the same SupportThreadDetail shape as the member's own thread.
     */
    suspend fun fetchManagedSupportMessages(threadId: String, page: Int, limit: Int): SupportThreadDetail =
        data("support/managed_messages", SupportThreadDetail.serializer(), threadPageBody(threadId, page, limit))

    /**
     * Optional arguments left null are dropped from the JSON because the shared Json has
     * explicitNulls = false. A video is referenced only by the upload id from
     * initSupportVideoUpload, after SupportVideoUploadManager has stored its bytes.
     */
    suspend fun sendSupportMessage(
        threadId: String,
        message: String,
        image: SupportImagePayload? = null,
        replyToMessageId: String? = null,
        videoUploadId: String? = null,
        clientMessageId: String? = null
    ): SupportThreadDetail =
        data("support/send", SupportThreadDetail.serializer(), json.encodeToJsonElement(SupportMessageSendRequest.serializer(),
            SupportMessageSendRequest(threadId, message, image?.base64, image?.mime, image?.name, replyToMessageId, videoUploadId, clientMessageId)))

    /** [messageId] of [threadId] sent again to each of [targetUserIds]; the threads it went into. */
    suspend fun forwardSupportMessage(threadId: String, messageId: String, targetUserIds: List<String>): List<SupportThread> =
        data("support/forward", SupportForwardPayload.serializer(), json.encodeToJsonElement(SupportForwardRequest.serializer(),
            SupportForwardRequest(threadId, messageId, targetUserIds))).threads

    /**
     * text defaults to an empty string, which is still sent.
     */
    suspend fun updateSupportMessageAction(threadId: String, messageId: String, action: String, text: String = ""): SupportMessageActionPayload =
        data("support/message_action", SupportMessageActionPayload.serializer(), json.encodeToJsonElement(SupportMessageActionRequest.serializer(),
            SupportMessageActionRequest(threadId, messageId, action, text)))

    /** A reply without a thread (e.g. after delete_for_me) gives null. */
    suspend fun updateSupportThreadAction(threadId: String, action: String, readOnly: Boolean = false): SupportThread? =
        dataOrNull("support/thread_action", SupportThread.serializer(), buildJsonObject {
            // The readOnly argument is sent under the key "managed".
            put("thread_id", threadId); put("action", action); put("managed", readOnly)
        })

    /**
     * admin defaults to false and is sent as a boolean with the new status.
     */
    suspend fun setSupportThreadStatus(threadId: String, status: String, admin: Boolean = false): SupportThread =
        data("support/status", SupportThread.serializer(), buildJsonObject {
            put("thread_id", threadId); put("status", status); put("admin", admin)
        })

    /**
     * Fire-and-forget apart from errors: the reply is not read, but an ok=false reply throws.
     */
    suspend fun setSupportTyping(threadId: String, typing: Boolean) {
        post("support/typing", buildJsonObject { put("thread_id", threadId); put("typing", typing) })
    }

    /**
     * Uses the same thread_id body as the group detail call.
     */
    suspend fun fetchSupportTyping(threadId: String): SupportTypingStatus =
        data("support/typing_status", SupportTypingStatus.serializer(), threadBody(threadId))

    /**
     * audience and query go in as given; page and limit are numbers.
     */
    suspend fun fetchSupportDirectory(audience: String, query: String, page: Int, limit: Int): SupportDirectoryPage =
        data("support/directory", SupportDirectoryPage.serializer(), buildJsonObject {
            put("audience", audience); put("query", query); put("page", page); put("limit", limit)
        })

    /**
     * Empty body; the reply depends only on the caller's token.
     */
    suspend fun fetchSupportGroupCapabilities(): SupportGroupCapabilities =
        data("support/group_capabilities", SupportGroupCapabilities.serializer())

    /**
     * The thread id identifies the group.
     */
    suspend fun fetchSupportGroupDetail(threadId: String): SupportGroupDetailPayload =
        data("support/group_detail", SupportGroupDetailPayload.serializer(), threadBody(threadId))

    /**
     * The three group edits each encode their request object and return the group's thread as it
     * stands after the change.
     */
    suspend fun updateSupportGroupMembers(request: SupportGroupMembersRequest): SupportThread =
        data("support/group_members", SupportThread.serializer(), json.encodeToJsonElement(SupportGroupMembersRequest.serializer(), request))

    /**
     * Returns the new group's thread.
     */
    suspend fun createSupportGroup(request: SupportGroupCreateRequest): SupportThread =
        data("support/group_create", SupportThread.serializer(), json.encodeToJsonElement(SupportGroupCreateRequest.serializer(), request))

    /**
     * Same reply type as the member update.
     */
    suspend fun updateSupportGroup(request: SupportGroupUpdateRequest): SupportThread =
        data("support/group_update", SupportThread.serializer(), json.encodeToJsonElement(SupportGroupUpdateRequest.serializer(), request))

    /**
     * The reply's whole pinned list is returned, not only the message just pinned or unpinned.
     */
    suspend fun pinSupportGroupMessage(threadId: String, messageId: String, pin: Boolean): List<SupportMessage> =
        data("support/group_pin", SupportPinnedPayload.serializer(), json.encodeToJsonElement(SupportGroupPinRequest.serializer(),
            SupportGroupPinRequest(threadId, messageId, pin))).pinnedMessages

    /**
     * Nothing is returned; a refused deletion throws from execute.
     */
    suspend fun deleteSupportGroup(threadId: String) {
        post("support/group_delete", json.encodeToJsonElement(SupportGroupDeleteRequest.serializer(), SupportGroupDeleteRequest(threadId)))
    }

    /**
     * First step of a video send: the ticket gives the upload URL for
     * SupportVideoUploadManager.uploadDirectToR2 and the upload id later passed to
     * sendSupportMessage.
     */
    suspend fun initSupportVideoUpload(request: SupportVideoUploadInitRequest): SupportVideoUploadTicket =
        data("support/video_init", SupportVideoUploadTicket.serializer(), json.encodeToJsonElement(SupportVideoUploadInitRequest.serializer(), request))

    /**
     * Takes the ticket's upload id; the reply is ignored.
     */
    suspend fun cancelSupportVideoUpload(uploadId: String) {
        post("support/video_cancel", json.encodeToJsonElement(SupportVideoUploadCancelRequest.serializer(), SupportVideoUploadCancelRequest(uploadId)))
    }

    // ---- Admin ----

    suspend fun fetchAdminUsers(token: String?, page: Int, perPage: Int, query: String, force: Boolean = false): AdminUsersResponse =
        data("admin/users", AdminUsersResponse.serializer(), buildJsonObject {
            // A null token is written as an explicit JSON null under "cursor", because
            // buildJsonObject does not apply explicitNulls; force is sent under "fresh".
            put("cursor", token); put("page", page); put("per_page", perPage); put("query", query); put("fresh", force)
        })

    /**
     * The user id is the body's only field.
     */
    suspend fun fetchAdminUserDetail(userId: String): ZentetiaUser =
        data("admin/user", ZentetiaUser.serializer(), buildJsonObject { put("user_id", userId) })

    /**
     * With no currentUserId, user_id is sent as JSON null.
     */
    suspend fun checkAdminUsername(username: String, currentUserId: String? = null): AdminUsernameCheckResponse =
        data("admin/check_username", AdminUsernameCheckResponse.serializer(), buildJsonObject {
            put("username", username); put("user_id", currentUserId)
        })

    /** Sets the expiry date of every listed account to [expiresAt]. */
    suspend fun updateAdminUsers(userIds: List<String>, expiresAt: String): AdminUserActionResponse =
        adminAction("admin/users_update", AdminUserIdsRequest(userIds, expiresAt = expiresAt))

    /**
     * The bulk actions build an AdminUserIdsRequest and go through adminAction, which decodes the
     * whole reply.
     */
    suspend fun resetAdminUsersDevice(userIds: List<String>): AdminUserActionResponse =
        adminAction("admin/users_reset_device", AdminUserIdsRequest(userIds))

    /**
     * Same request shape as the device reset, with only the ids filled in.
     */
    suspend fun deleteAdminUsers(userIds: List<String>): AdminUserActionResponse =
        adminAction("admin/users_delete", AdminUserIdsRequest(userIds))

    /** The counters, quota and (for the king) per-administrator breakdown of the dashboard. */
    suspend fun fetchAdminDashboard(filter: String = ""): AdminDashboardResponse =
        decode(AdminDashboardResponse.serializer(), post("admin/dashboard", buildJsonObject { put("filter", filter) }))

    /** Creates or edits one account ([AdminUserSaveRequest.userId] null creates). */
    suspend fun saveAdminUser(request: AdminUserSaveRequest): AdminUserResponse =
        decode(AdminUserResponse.serializer(), post("admin/user_save", json.encodeToJsonElement(AdminUserSaveRequest.serializer(), request)))

    /**
     * assistantModel is sent under assistant_model with the user id.
     */
    suspend fun kingReactivateAdminUser(userId: String, assistantModel: String): ZentetiaUser =
        data("king/reactivate_admin", ZentetiaUser.serializer(), buildJsonObject {
            put("user_id", userId); put("assistant_model", assistantModel)
        })

    // ---- King ----

    suspend fun fetchKingAppAnnouncements(): List<KingAnnouncementItem> =
        decode(KingAnnouncementListResponse.serializer(), post("king/announcements")).data

    /**
     * The king list calls post an empty body, decode the whole reply, and return its data field.
     */
    suspend fun fetchKingAnnouncementTargets(): KingAnnouncementTargetsData =
        decode(KingAnnouncementTargetsResponse.serializer(), post("king/announcement_targets")).data

    /**
     * Save and delete calls share KingPublishResponse as reply type.
     */
    suspend fun createKingAppAnnouncement(request: KingAppAnnouncementRequest): KingPublishResponse =
        decode(KingPublishResponse.serializer(), post("king/announcement_save", json.encodeToJsonElement(KingAppAnnouncementRequest.serializer(), request)))

    /**
     * The announcement id is wrapped in a KingDeleteRequest.
     */
    suspend fun deleteKingAppAnnouncement(id: String): KingPublishResponse =
        decode(KingPublishResponse.serializer(), post("king/announcement_delete", json.encodeToJsonElement(KingDeleteRequest.serializer(), KingDeleteRequest(id))))

    /**
     * Same pattern as the announcement list.
     */
    suspend fun fetchKingSeriesNotices(): List<KingSeriesNoticeItem> =
        decode(KingSeriesNoticeListResponse.serializer(), post("king/series_notices")).data

    /**
     * Encoded through the notice request's serializer.
     */
    suspend fun createKingSeriesNotice(request: KingSeriesNoticeRequest): KingPublishResponse =
        decode(KingPublishResponse.serializer(), post("king/series_notice_save", json.encodeToJsonElement(KingSeriesNoticeRequest.serializer(), request)))

    /**
     * Uses the same KingDeleteRequest as announcement deletion.
     */
    suspend fun deleteKingSeriesNotice(id: String): KingPublishResponse =
        decode(KingPublishResponse.serializer(), post("king/series_notice_delete", json.encodeToJsonElement(KingDeleteRequest.serializer(), KingDeleteRequest(id))))

    /**
     * Read, save and delete of the highlights message all return the promo as it stands
     * afterwards.
     */
    suspend fun fetchKingCategoryHighlightsSettings(): CategoryHighlightPromo =
        data("king/highlights", CategoryHighlightPromo.serializer())

    /**
     * The request is encoded through its serializer.
     */
    suspend fun saveKingCategoryHighlightsSettings(request: KingCategoryHighlightsRequest): CategoryHighlightPromo =
        data("king/highlights_save", CategoryHighlightPromo.serializer(), json.encodeToJsonElement(KingCategoryHighlightsRequest.serializer(), request))

    /**
     * No body is needed; the reply is the promo without its message.
     */
    suspend fun deleteKingCategoryHighlightsMessage(): CategoryHighlightPromo =
        data("king/highlights_delete", CategoryHighlightPromo.serializer())

    /** Sends the king's private message to every target; each recipient gets it in their own king thread. */
    suspend fun sendKingPrivateMessage(request: KingPrivateMessageRequest): KingPrivateMessageResponse =
        decode(KingPrivateMessageResponse.serializer(), post("king/private_message", json.encodeToJsonElement(KingPrivateMessageRequest.serializer(), request)))

    /**
     * The reply pairs every category with the ids currently enabled.
     */
    suspend fun fetchKingRegistrationSeriesSettings(): RegistrationSeriesSettingsPayload =
        data("king/registration_series", RegistrationSeriesSettingsPayload.serializer())

    /**
     * Replaces the enabled list with [enabledSeries]; an empty list is sent as [], and the reply
     * is the saved state.
     */
    suspend fun saveKingRegistrationSeriesSettings(enabledSeries: List<String>): RegistrationSeriesSettingsPayload =
        data("king/registration_series_save", RegistrationSeriesSettingsPayload.serializer(), buildJsonObject {
            // Each id becomes a JSON string in enabled_series.
            putJsonArray("enabled_series") { enabledSeries.forEach { add(JsonPrimitive(it)) } }
        })

    // ---- App update ----

    /** The server's update policy, or null when the server has none. */
    suspend fun fetchAppUpdatePolicy(): AppUpdatePolicy? = dataOrNull("app/update_policy", AppUpdatePolicy.serializer())

    // ---- Transport ----

    private suspend fun adminAction(endpoint: String, request: AdminUserIdsRequest): AdminUserActionResponse =
        decode(AdminUserActionResponse.serializer(), post(endpoint, json.encodeToJsonElement(AdminUserIdsRequest.serializer(), request)))

    /**
     * The default body is the empty object {}, so endpoints without arguments still post valid
     * JSON.
     */
    private suspend fun <T> data(endpoint: String, serializer: KSerializer<T>, body: JsonElement = JsonObject(emptyMap())): T =
        dataOrNull(endpoint, serializer, body) ?: throw IOException("RESPONSE_WITHOUT_DATA $endpoint")

    /**
     * Both an absent data key and an explicit data: null give null; a present but malformed value
     * throws from decode.
     */
    private suspend fun <T> dataOrNull(endpoint: String, serializer: KSerializer<T>, body: JsonElement = JsonObject(emptyMap())): T? {
        // post has already thrown for ok=false, so reaching here means the server reported
        // success.
        val payload = post(endpoint, body)["data"]
        // JsonNull is checked separately because a key holding null is not a missing key.
        return if (payload == null || payload is JsonNull) null else decode(serializer, payload)
    }

    /**
     * Decoding uses the shared Json settings, so unknown fields are skipped and nulls for fields
     * with defaults fall back to those defaults.
     */
    private fun <T> decode(serializer: KSerializer<T>, element: JsonElement): T = json.decodeFromJsonElement(serializer, element)

    /**
     * Posts to each configured URL in turn; only a failure to reach a route moves on to the next.
     * A reply with ok=false becomes an exception carrying the server's message.
     */
    private suspend fun post(endpoint: String, body: JsonElement = JsonObject(emptyMap())): JsonObject = withContext(Dispatchers.IO) {
        // The body is encoded once and the same bytes are resent to each route.
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        // Routes keep their configured order after trimming, dropping blanks and removing
        // duplicates; with fixedApiUrls set, the system property is not read.
        val routes = apiUrls.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        // Raised before any network attempt when the property is empty or unset.
        if (routes.isEmpty()) throw IOException("Aucune adresse de serveur Zentetia n’est configurée.")
        // Holds the most recent connection failure so it can be rethrown when no route answers.
        var lastError: Throwable? = null
        // The first route that answers wins, even with an error reply; later routes are only tried
        // after a connect or DNS failure.
        for (apiUrl in routes) {
            // A timeout, an HTTP error or a ZentetiaApiException from this route ends the loop and
            // reaches the caller.
            try {
                return@withContext execute(apiUrl, endpoint, bytes)
            } catch (error: ConnectException) {
                // Refused connection: move on to the next route.
                lastError = error
            } catch (error: UnknownHostException) {
                // Unknown host: move on to the next route.
                lastError = error
            }
        }
        // Non-null here: routes is not empty, and the loop only finishes when each route threw one
        // of the two caught types.
        throw lastError!!
    }

    /**
     * Makes one request to one route and returns the parsed reply only when ok is true; any other
     * outcome throws.
     */
    private fun execute(apiUrl: String, endpoint: String, payload: ByteArray): JsonObject {
        // A base URL that already has a query string, such as api.php?v=2, gets &endpoint=...,
        // otherwise ?endpoint=... is appended.
        val separator = if (apiUrl.contains('?')) '&' else '?'
        // URLEncoder turns "/" into %2F; putting it back keeps names like support/send readable in
        // the query.
        val url = URL("$apiUrl${separator}endpoint=${URLEncoder.encode(endpoint, "UTF-8").replace("%2F", "/")}")
        // The connect timeout is 15 s and the read timeout 30 s; caching is turned off.
        val connection = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 15_000
            readTimeout = 30_000
            doOutput = true
            useCaches = false
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            setRequestProperty("User-Agent", "Zentetia/1.2.27 Android")
            // A fresh random id per request, so each retry on another route carries a different
            // id.
            setRequestProperty("X-Zentetia-Request-ID", UUID.randomUUID().toString())
            // The token is read at each request, so a login or logout applies to the next call; a
            // null or blank token sends no Authorization header.
            AppSession.token()?.takeIf { it.isNotBlank() }?.let { setRequestProperty("Authorization", "Bearer $it") }
        }
        // Called after the headers are set and before any bytes are written.
        NetworkCompat.configureURLConnection(connection)
        try {
            // The body is written and closed before responseCode is read, which completes the
            // request and waits for the status.
            connection.outputStream.use { it.write(payload) }
            // responseCode blocks until the server's status line arrives or the read timeout
            // fires.
            val status = connection.responseCode
            // Statuses 200–399 read the normal stream and others the error stream, which can be
            // null; null becomes an empty text below.
            val stream = if (status in 200..399) connection.inputStream else connection.errorStream
            // Whitespace is trimmed first, then a leading byte order mark is removed so the JSON
            // parser accepts the text.
            val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) }.orEmpty().trim().removePrefix("\uFEFF")
            // An empty error reply has no JSON to read, so the HTTP status is reported with an
            // empty code; an empty 2xx reply falls through and fails to parse.
            if (text.isEmpty() && status >= 400) throw ZentetiaApiException("Erreur serveur (HTTP $status)", status, "")
            // Text that is not a JSON object, such as an array or an error page, fails here.
            val reply = runCatching { json.parseToJsonElement(text).jsonObject }.getOrElse {
                // A reply starting with "<" is tagged as HTML, everything else as malformed; both
                // keep the parse error as cause.
                throw IOException(if (text.startsWith("<")) "HTML HTTP_$status" else "Malformed response HTTP_$status", it)
            }
            // ok counts as true only when it is a primitive whose text is "true", so a missing ok,
            // false or null all count as refusals.
            val ok = (reply["ok"] as? JsonPrimitive)?.content == "true"
            if (!ok) {
                // The first non-blank string among message, error and code becomes the exception
                // text; numeric or blank values are skipped.
                val message = listOf("message", "error", "code").firstNotNullOfOrNull { key ->
                    (reply[key] as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
                }
                // With no usable text the message falls back to the HTTP status; the code field is
                // carried separately so callers can branch on it.
                throw ZentetiaApiException(message ?: "Erreur serveur (HTTP $status)", status, reply["code"]?.jsonPrimitive?.content.orEmpty())
            }
            // The whole reply is returned; callers pick data themselves or decode the full object.
            return reply
        } finally {
            // Runs on every path, success or throw, so no connection stays open.
            connection.disconnect()
        }
    }

    /**
     * The helpers below build the recurring bodies so the endpoints share exact key names.
     */
    private fun categoryBody(categoryId: String) = buildJsonObject { put("category_id", categoryId) }
    private fun threadBody(threadId: String) = buildJsonObject { put("thread_id", threadId) }
    /**
     * query is sent even when empty.
     */
    private fun pageBody(page: Int, limit: Int, query: String) = buildJsonObject { put("page", page); put("limit", limit); put("query", query) }
    /**
     * Used by both the normal and managed message reads.
     */
    private fun threadPageBody(threadId: String, page: Int, limit: Int) = buildJsonObject { put("thread_id", threadId); put("page", page); put("limit", limit) }
    /**
     * The anonymous claim reuses the session's own device id, unlike login, which takes it from
     * the current device info.
     */
    private fun anonymousBody(session: AppPreferences.AnonymousSupportSession) = json.encodeToJsonElement(AnonymousSupportClaimRequest.serializer(),
        AnonymousSupportClaimRequest(session.userId, session.threadId, session.accessToken, session.deviceId))

    /** A refused call: the server's message, its HTTP status and its code. */
    class ZentetiaApiException(message: String, val statusCode: Int, val code: String) : IOException(message)

    /**
     * Holds the shared Json and URL lookup, used by every instance and by saveFcmToken.
     */
    companion object {
        /** The system property that lists the API URLs, comma-separated. */
        const val API_URLS_PROPERTY = "zentetia.api.urls"

        // encodeDefaults writes default values into request bodies, explicitNulls = false drops
        // null fields from serialized requests, and coerceInputValues replaces nulls or unknown
        // enum values in replies with the field's default.
        private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true; encodeDefaults = true }

        // An unset property gives "", which splits to one blank entry that the filter removes,
        // leaving an empty list.
        fun configuredApiUrls(): List<String> =
            System.getProperty(API_URLS_PROPERTY).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

        /** Registers a push token for this device outside any screen. */
        suspend fun saveFcmToken(deviceId: String, route: String, deviceName: String, token: String) {
            // A throwaway client with no fixed URLs, so the routes come from the system property;
            // the current session token is still attached when one exists.
            ZentetiaApi().post("notifications/token", buildJsonObject {
                // The route argument is sent as given under "route" beside the token and device
                // fields.
                put("token", token); put("device_id", deviceId); put("device_name", deviceName); put("route", route)
            })
        }
    }
}
