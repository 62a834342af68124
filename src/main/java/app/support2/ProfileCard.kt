/*
 * Draws a user's profile header as an extension on ColumnScope, so Content must be called from
 * inside a Column. It holds no state and reads only the constructor values. Name, handle, bio,
 * lock, activity and completion arrive already resolved, while photo URLs and the series count are
 * read from a user that may be null and fall back to empty or zero. The three callbacks run only
 * from clicks, and isLocked gates both the avatar click and the edit action.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.UserAvatar
import app.icons.copyIcon
import app.icons.deviceIcon
import app.icons.editIcon
import app.ui.ComposeHelpers.InfoChip
import app.ui.ComposeHelpers.iconAction as SettingsRow
import app.profile.getSubscriptionLabel
import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * Content of the profile card: gradient header with avatar, name, status chips,
 * profile completion bar, a row of stats and a row of actions.
 */
class ProfileCard(
    val user: ZentetiaUser?,
    val displayName: String,
    val isLocked: Boolean,
    val onEdit: () -> Unit,
    val username: String,
    val isActive: Boolean,
    val bio: String,
    val completionFraction: Float,
    val isDeviceLinked: Boolean,
    val onDeviceAction: () -> Unit,
    val onCopyHandle: () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        val colors = MaterialTheme.colorScheme
        // Box children paint in order, so the two circles are drawn first and stay behind the
        // content column; the gradient runs from primary through secondary to a slightly
        // translucent primary.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(colors.primary, colors.secondary, colors.primary.copy(alpha = 0.88f)),
                    ),
                ),
        ) {
            // Decorative translucent circles behind the content
            Box(
                Modifier
                    .size(150.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 48.dp, y = (-54).dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.09f)),
            )
            // Like the first circle, this one is offset past its aligned corner (34 dp left, 42 dp
            // down), so only part of it overlaps the card.
            Box(
                Modifier
                    .size(94.dp)
                    .align(Alignment.BottomStart)
                    .offset(x = (-34).dp, y = 42.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.06f)),
            )
            // The 17 dp padding and 14 dp spacing separate the four sections: identity row,
            // completion block, stats row and actions row.
            Column(
                modifier = Modifier.padding(17.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 86 dp box is 8 dp wider than the 78 dp avatar, which leaves room for the
                    // badge and dot aligned to its corners.
                    Box(Modifier.size(86.dp), contentAlignment = Alignment.Center) {
                        // The profile photo wins; when it is null, empty or whitespace the cover
                        // photo is used, and with no user both become empty strings.
                        val photoUrl = user?.profilePhotoUrl.orEmpty().ifBlank { user?.coverPhotoUrl.orEmpty() }
                        // The avatar click is disabled while locked, so onEdit runs only for
                        // unlocked profiles, matching the lock badge drawn below.
                        UserAvatar(
                            photoUrl,
                            displayName,
                            Color.White,
                            Modifier
                                .size(78.dp)
                                .shadow(13.dp, CircleShape)
                                .border(2.dp, Color.White.copy(alpha = 0.82f), CircleShape)
                                .clickable(enabled = !isLocked) { onEdit() },
                        )
                        // A white circular badge with its own shadow sits over the bottom-right
                        // corner of the avatar.
                        Surface(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(31.dp),
                            shape = CircleShape,
                            color = Color.White,
                            shadowElevation = 6.dp,
                        ) {
                            // The badge icon mirrors isLocked: a lock when editing is blocked, a
                            // pencil otherwise.
                            Icon(
                                imageVector = if (isLocked) Icons.Filled.Lock else Icons.Filled.Edit,
                                contentDescription = null,
                                modifier = Modifier.padding(7.dp),
                            )
                        }
                        // Online indicator: green dot with a white ring
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .size(17.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .padding(3.dp)
                                .clip(CircleShape)
                                .background(Color(0xFF22C55E)),
                        )
                    }
                    Spacer(Modifier.width(14.dp))
                    // Weight 1f gives the text column all the width left after the avatar and
                    // spacer, so long names and handles ellipsize on one line instead of widening
                    // the row.
                    Column(Modifier.weight(1f)) {
                        Text(
                            displayName,
                            color = Color.White,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.ExtraBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The handle always gets an @ prefix, so a username of "-" renders as
                        // "@-".
                        Text(
                            "@${username}",
                            color = Color.White.copy(alpha = 0.82f),
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A 999 dp corner radius is clamped to half the chip height, giving a
                            // pill shape; the bio text has no maxLines, so a long bio wraps inside
                            // the chip.
                            Surface(
                                shape = RoundedCornerShape(999.dp),
                                color = Color.White.copy(alpha = 0.17f),
                                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.24f)),
                            ) {
                                Text(
                                    bio,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                    color = Color.White,
                                    fontSize = 11.sp,
                                )
                            }
                            // Green tint when active, amber otherwise; the low alpha lets the
                            // header gradient show through the chip.
                            val statusColor = if (isActive) {
                                Color(0xFF22C55E).copy(alpha = 0.22f)
                            } else {
                                Color(0xFFF59E0B).copy(alpha = 0.26f)
                            }
                            // The status chip carries only an icon, with no text.
                            Surface(
                                shape = RoundedCornerShape(999.dp),
                                color = statusColor,
                            ) {
                                Icon(
                                    imageVector = if (isActive) Icons.Filled.CheckCircle else Icons.Filled.Warning,
                                    contentDescription = null,
                                    modifier = Modifier.padding(4.dp).size(14.dp),
                                )
                            }
                        }
                    }
                }
                // The label row and bar share a tighter 6 dp spacing, so they read as one block.
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            "Complétude du profil",
                            color = Color.White.copy(alpha = 0.82f),
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The percentage truncates toward zero: 0.678 becomes 67.8, then 67, shown
                        // as "67 %"; values outside 0..1 are printed as given.
                        Text(
                            "${(completionFraction * 100).toInt()} %",
                            color = Color.White,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                    }
                    // The bar reads the same completionFraction as the label above, so both must
                    // be given a fraction, not a percentage.
                    LinearProgressIndicator(
                        progress = { completionFraction },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(CircleShape),
                        color = Color.White,
                        trackColor = Color.White.copy(alpha = 0.18f),
                        strokeCap = StrokeCap.Round,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The series count is the size of allowedSeries, or 0 when either the user or
                    // the list is null.
                    InfoChip("Séries", (user?.allowedSeries?.size ?: 0).toString(), Modifier.weight(1f))
                    // getSubscriptionLabel receives the user as is, which may be null.
                    InfoChip("Compte", getSubscriptionLabel(user), Modifier.weight(1f))
                    // The device chip depends only on the isDeviceLinked flag, not on any field of
                    // user.
                    InfoChip("Appareil", if (isDeviceLinked) "Lié" else "Absent", Modifier.weight(1f))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Edit reuses onEdit and passes !isLocked as the fourth argument, the same
                    // flag that disables the avatar click; its label follows isActive.
                    SettingsRow(editIcon(), if (isActive) "Changer" else "Ajouter", onEdit, !isLocked, Modifier.weight(1f))
                    // The device action passes true unconditionally, whatever isDeviceLinked says.
                    SettingsRow(deviceIcon(), "Appareil", onDeviceAction, true, Modifier.weight(1f))
                    // Copy passes false only when username is exactly "-", and true for every
                    // other value, including an empty string.
                    SettingsRow(copyIcon(), "Copier @", onCopyHandle, username != "-", Modifier.weight(1f))
                }
            }
        }
    }
}
