/*
 * Supplies a fixed catalogue of small Compose fragments: each enum constant implements
 * ComposableContent's invoke and emits one icon, one text, or a short row built from icons,
 * spacers and texts. No body reads the composer or changed arguments, so a constant's output
 * depends only on the theme and the shared fields it touches. HdBadgeRow and NewEpisodeRow build
 * their vector icons on first use and keep them in static fields for later compositions. The
 * companion object exposes a few more content values as plain fields.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.support2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.*
import app.ui.ComposableContent
import work.state.DiagnosticStrings
import app.ui2.AppUiHelpers

/**
 * Constants carry no fields of their own, so callers can pass a constant wherever
 * ComposableContent is expected, and adding a constant adds a reusable slot without a new class.
 */
enum class ComposableLambdas2: ComposableContent {
    DefaultIconButton {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The null content description makes accessibility services skip this icon; only the
            // constants that pass a label (the two cancel icons, group settings, open-in-player,
            // back and the options menu) are announced.
            Icon(b_2.z(), null)
        }
    },
    FacebookNameText {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // No style arguments, so size, weight and color come from the enclosing LocalTextStyle
            // and content color.
            Text("Nom sur Facebook")
        }
    },
    FacebookBrandText {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Text("Nom Facebook")
        }
    },
    ProfileIcon {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(DiagnosticStrings.profileIcon(), null)
        }
    },
    MenuIcon {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The white tint is fixed and ignores the color scheme, so it stays white in light
            // themes too.
            Icon(ActionStrings.backIcon(), null, tint = Color.White)
        }
    },
    CloseIcon {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(ByteFormatter.closeIcon(), null, tint = Color.White)
        }
    },
    HdBadgeRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Row(
                modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The vector is built once and then cached in the shared field
                Icon(AppUiHelpers.pauseIcon ?: materialIcon(name = "Filled.Star") {
                    // The points lie in the 24x24 viewport that materialIcon sets up; the black
                    // fill is replaced at draw time by the Icon tint, green 0xFF22C55E at 14dp.
                    path(fill = SolidColor(Color.Black)) {
                        // The also call applies to the whole Elvis result, so the field is written
                        // on every composition, with the same instance once it exists.
                        moveTo(12f, 17.27f)
                        lineTo(18.18f, 21f)
                        // Relative steps add to the current point: from (18.18, 21), (-1.64,
                        // -7.03) lands at (16.54, 13.97).
                        lineToRelative(-1.64f, -7.03f)
                        lineTo(22f, 9.24f)
                        lineToRelative(-7.19f, -0.61f)
                        lineTo(12f, 2f)
                        lineTo(9.19f, 8.63f)
                        lineTo(2f, 9.24f)
                        lineToRelative(5.46f, 4.73f)
                        lineTo(5.82f, 21f)
                        // Closing joins the last point (5.82, 21) back to the start (12, 17.27) to
                        // finish the outline.
                        close()
                    }
                }.also { AppUiHelpers.pauseIcon = it }, null, Modifier.size(14.dp), Color(0xFF22C55E))
                // A 3dp gap keeps the 14dp icon and the 11sp label apart inside the 7dp horizontal
                // padding.
                Spacer(Modifier.width(3.dp))
                Text("HD", color = MaterialTheme.colorScheme.onSurface, fontSize = 11.sp, fontWeight = o2.j_2.z)
            }
        }
    },
    StarIconRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(ByteFormatter.starIcon(), null, tint = MaterialTheme.colorScheme.onSurface)
        }
    },
    TintedIcon {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Alpha 0.86 dims the onSurface tint a little; TintedIconSecondary uses 0.7 for a
            // weaker look.
            Icon(AppUiHelpers.getDownloadIcon(), null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.86f))
        }
    },
    TintedIconSecondary {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(ByteFormatter.closeIcon(), null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
        }
    },
    EditIconRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The 20dp size replaces Icon's default 24dp.
            Icon(ActionStrings.editIcon(), null, Modifier.size(20.dp))
        }
    },
    SwipeHintRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Icon and label both take the primary color, so they change together when the theme
            // changes.
            Row(
                modifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(AdminUsersUpdater.swipeIcon(), null, Modifier.size(15.dp), MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(5.dp))
                Text("Glisser", color = MaterialTheme.colorScheme.primary, fontSize = 9.5.sp, fontWeight = o2.j_2.B)
            }
        }
    },
    NewEpisodeRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Row(
                modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The vector is built once and then cached in the shared field
                Icon(b_2.h ?: materialIcon(name = "Filled.NewReleases") {
                    // Same caching pattern as HdBadgeRow, stored in b_2.h; the first subpath
                    // traces the badge outline, e.g. from (23, 12) the step (-2.44, -2.78) reaches
                    // (20.56, 9.22).
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(23f, 12f)
                        lineToRelative(-2.44f, -2.78f)
                        lineToRelative(0.34f, -3.68f)
                        lineToRelative(-3.61f, -0.82f)
                        lineToRelative(-1.89f, -3.18f)
                        lineTo(12f, 3f)
                        lineTo(8.6f, 1.54f)
                        lineTo(6.71f, 4.72f)
                        lineToRelative(-3.61f, 0.81f)
                        lineToRelative(0.34f, 3.68f)
                        lineTo(1f, 12f)
                        lineToRelative(2.44f, 2.78f)
                        lineToRelative(-0.34f, 3.69f)
                        lineToRelative(3.61f, 0.82f)
                        lineToRelative(1.89f, 3.18f)
                        lineTo(12f, 21f)
                        lineToRelative(3.4f, 1.46f)
                        lineToRelative(1.89f, -3.18f)
                        lineToRelative(3.61f, -0.82f)
                        lineToRelative(-0.34f, -3.68f)
                        lineTo(23f, 12f)
                        close()
                        // A second closed subpath: from (13, 17) left 2, up 2, right 2 and down 2
                        // back to the start, a 2x2 square.
                        moveTo(13f, 17f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        close()
                        // A third closed subpath, 2 units wide, spanning y 7 to 13 between x 11
                        // and 13.
                        moveTo(13f, 13f)
                        horizontalLineToRelative(-2f)
                        lineTo(11f, 7f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(6f)
                        close()
                    }
                }.also { b_2.h = it }, null, Modifier.size(14.dp), Color(0xFF5B5FEF))
                Spacer(Modifier.width(5.dp))
                // The text color is hard-coded dark gray rather than taken from the scheme;
                // maxLines 1 with the default clip overflow cuts long text instead of wrapping.
                Text("Nouvel épisode", color = Color(0xFF111827), fontSize = 9.5.sp, fontWeight = o2.j_2.B, maxLines = 1)
            }
        }
    },
    LoadingIndicator {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Draws the Material3 bottom-sheet drag handle, exactly as LoadingIndicatorDefault
            // does.
            BottomSheetDefaults.DragHandle()
        }
    },
    NoSeriesMessage {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The 13dp padding surrounds the message on all sides; onSurfaceVariant keeps it
            // secondary to regular text.
            Text("Aucune série autorisée ou information indisponible.", modifier = Modifier.padding(13.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp, fontWeight = o2.j_2.y)
        }
    },
    LoadingIndicatorDefault {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            BottomSheetDefaults.DragHandle()
        }
    },
    CancelEditLabel {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Identical to CancelReplyLabel except for the description, which is what screen
            // readers announce, so the two labels must stay distinct.
            Icon(AdminUsersUpdater.cancelIcon(), "Annuler la modification", Modifier.size(18.dp))
        }
    },
    CancelReplyLabel {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(AdminUsersUpdater.cancelIcon(), "Annuler la réponse", Modifier.size(18.dp))
        }
    },
    IconWithTint {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Same icon as MenuIcon and BackLabelRow, but 18dp and tinted from the scheme instead
            // of white.
            Icon(ActionStrings.backIcon(), null, Modifier.size(18.dp), MaterialTheme.colorScheme.onSurface)
        }
    },
    GroupSettingsLabel {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(SettingsIcons.settingsIcon(), "Paramètres du groupe", Modifier.size(17.dp))
        }
    },
    GroupSettingsIcon {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(DiagnosticStrings.groupIcon(), null, Modifier.size(17.dp))
        }
    },
    EmptyIconButton {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Despite the name, this renders the cancel icon in fixed white.
            Icon(AdminUsersUpdater.cancelIcon(), null, tint = Color.White)
        }
    },
    OpenInPlayerRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Padding comes before size, so the 30dp glyph sits inside a 13dp inset: 30 + 2 × 13 =
            // 56dp overall.
            Icon(PlaybackIcons.playIcon(), "Lire dans Cinexa", Modifier.padding(13.dp).size(30.dp), Color.White)
        }
    },
    CalendarIconRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Same order as above: 14 + 2 × 6 = 26dp overall, white on whatever lies beneath.
            Icon(ByteFormatter.calendarIcon(), null, Modifier.padding(6.dp).size(14.dp), Color.White)
        }
    },
    ActionButtonRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(AdminUsersUpdater.cancelIcon(), null, Modifier.size(18.dp))
        }
    },
    ActionButtonNoPadding {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Without a size modifier the icon falls back to Icon's default 24dp, unlike
            // ActionButtonRow's 18dp.
            Icon(AdminUsersUpdater.cancelIcon(), null)
        }
    },
    ShareIconRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(ShareIcons.shareIcon(), null, Modifier.size(22.dp))
        }
    },
    ReadOnlyChannelRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The full-width modifier passes through w.c_2.g first; padding is added to that
            // result, so the 16dp and 14dp insets apply inside the full-width row.
            Row(
                modifier = w.c_2.g(Modifier.fillMaxWidth(1f)).padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The primary tint marks the icon as the accent beside the two lines of text.
                Icon(b_2.v(), null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(10.dp))
                // Stacks title and explanation, start-aligned, to the right of the icon and its
                // 10dp spacer.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text("Canal en lecture seule", fontWeight = o2.j_2.B)
                    // 11sp in onSurfaceVariant makes the explanation read as secondary to the bold
                    // title.
                    Text(
                        "Seul le créateur du groupe ou le King peut publier.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
            }
        }
    },
    MessagePlaceholder {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // Alpha 0.74 on onSurfaceVariant makes the placeholder fainter than typed text.
            Text("Message...", color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.74f))
        }
    },
    BackLabelRow {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(ActionStrings.backIcon(), "Retour")
        }
    },
    /** ButtonTextStyles.menuStyle's piece: a row's menu button glyph. */
    RowContent {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            Icon(Icons.Filled.MoreVert, "Options", Modifier.size(20.dp))
        }
    },
    /** ButtonTextStyles.trailingStyle's piece: a row's trailing chevron. */
    TrailingContent {
        override @Composable fun invoke(composer: Composer?, changed: Int) {
            // The AutoMirrored icon flips horizontally in right-to-left layouts, so the chevron
            // always points toward the row's end.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp))
        }
    };

    // SupportPreferenceKeys' slots 21-24: no file reads them and their bodies are nowhere.
    companion object {
        /** SupportScreenContent 16's clear icon: ThemeKeys' « Effacer ». */
        val iconButtonContent: Any get() = ThemeKeys.lambda7
        @JvmField val settingKey21Content: Any = NoSettingContent
        @JvmField val settingKey22Content: Any = NoSettingContent
        @JvmField val settingKey23Content: Any = NoSettingContent
        @JvmField val settingKey24Content: Any = NoSettingContent
    }
}
