/*
 * Holds one message in a support thread as decoded from snake_case JSON, covering sender details,
 * body, attachment, reply preview, read receipts, edit and delete times, seen state, pinning and
 * forwarding. Every property has a default, so kotlinx.serialization treats each key as optional
 * and fills a missing one with an empty string, zero, false or an empty list. Timestamps stay as
 * raw strings and are not parsed here.
 */
package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportMessage(
    @SerialName("id") val id: String = "",
    @SerialName("thread_id") val threadId: String = "",
    @SerialName("sender_id") val senderId: String = "",
    @SerialName("sender_role") val senderRole: String = "member",
    @SerialName("sender_name") val senderName: String = "",
    @SerialName("sender_profile_photo_url") val senderProfilePhotoUrl: String = "",
    @SerialName("sender_cover_photo_url") val senderCoverPhotoUrl: String = "",
    @SerialName("body") val body: String = "",
    @SerialName("attachment_url") val attachmentUrl: String = "",
    @SerialName("attachment_mime") val attachmentMime: String = "",
    @SerialName("attachment_name") val attachmentName: String = "",
    @SerialName("attachment_thumbnail_url") val attachmentThumbnailUrl: String = "",
    @SerialName("attachment_duration_seconds") val attachmentDurationSeconds: Int = 0,
    @SerialName("attachment_size_bytes") val attachmentSizeBytes: Long = 0,
    @SerialName("read_by_preview") val readByPreview: List<SupportReadReceipt> = emptyList(),
    @SerialName("read_by_count") val readByCount: Int = 0,
    @SerialName("reply_to_message_id") val replyToMessageId: String = "",
    @SerialName("reply_to_sender_name") val replyToSenderName: String = "",
    @SerialName("reply_to_body") val replyToBody: String = "",
    @SerialName("reply_to_attachment_url") val replyToAttachmentUrl: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("edited_at") val editedAt: String = "",
    @SerialName("deleted_for_everyone_at") val deletedForEveryoneAt: String = "",
    @SerialName("member_seen_at") val memberSeenAt: String = "",
    @SerialName("admin_seen_at") val adminSeenAt: String = "",
    @SerialName("seen_by_recipient_at") val seenByRecipientAt: String = "",
    @SerialName("seen_by_recipient_name") val seenByRecipientName: String = "",
    @SerialName("seen_by_recipient_profile_photo_url") val seenByRecipientProfilePhotoUrl: String = "",
    @SerialName("seen_by_recipient_cover_photo_url") val seenByRecipientCoverPhotoUrl: String = "",
    @SerialName("pinned") val pinned: Boolean = false,
    @SerialName("forwarded") val forwarded: Boolean = false,
    @SerialName("forwarded_from_message_id") val forwardedFromMessageId: String = "",
    @SerialName("forwarded_from_thread_id") val forwardedFromThreadId: String = "",
    @SerialName("forwarded_from_sender_name") val forwardedFromSenderName: String = "",
)
