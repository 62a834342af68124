/*
 * Holds ready-made Compose content lambdas for the MovieBox screens: loading spinners, skeleton
 * placeholders, end-of-list notices, empty-state messages and button labels. Each one is a val on
 * a singleton object, so a single lambda instance is built once and reused wherever it is passed
 * as an item or slot. The receiver type decides where a lambda fits. LazyItemScope lambdas go into
 * lazy list items and LazyGridItemScope lambdas into lazy grid items. RowScope lambdas serve as
 * button or row content, and the AnimatedVisibilityScope lambda goes inside an AnimatedVisibility
 * block. Colors and placeholder bodies come from helpers such as pickTextColor, themedTextColor
 * and SkeletonRows.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ActionStrings

// Composable content for list items, buttons and indicators of the MovieBox screens.
object LazyContentLambda {
    @JvmField val PlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        SkeletonList()
    }

    /**
     * The padding comes before fillMaxWidth in the chain, so the Surface is inset 16dp on every
     * side and then spans the remaining width. The card's inner content comes from
     * ContentLambdas.surfaceContent, so this item supplies only the frame.
     */
    @JvmField val DownloadProgressItem: @Composable LazyItemScope.() -> Unit = {
        Surface(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            color = themedTextColor(),
            content = ContentLambdas.surfaceContent
        )
    }

    /**
     * This has the same body as SecondListPlaceholderItem, but the two are separate fields, so
     * editing one leaves the other's callers unchanged.
     */
    @JvmField val ListPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        episodesLoading()
    }

    /**
     * The RowScope receiver lets this be passed directly as button content. SecondDownloadButton
     * holds an identical label, so any change to the wording must be made in both.
     */
    @JvmField val DownloadButton: @Composable RowScope.() -> Unit = {
        Text(
            "T\u00e9l\u00e9charger",
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField val WatchNowButton: @Composable RowScope.() -> Unit = {
        Text(
            "\u25b6  Lire maintenant",
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField val SecondDownloadButton: @Composable RowScope.() -> Unit = {
        Text(
            "T\u00e9l\u00e9charger",
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The Column centers the spinner and its caption horizontally inside a full-width box padded
     * 24dp. They are stacked as spinner, a 12dp gap, then the caption.
     */
    @JvmField val FilmographyLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                color = accentColor,
                strokeWidth = 3.dp
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Chargement de la filmographie...",
                color = pickTextColor(),
                fontWeight = FontWeight.Medium
            )
        }
    }

    @JvmField val FilmographyHeader: @Composable LazyItemScope.() -> Unit = {
        titleText("Filmographie")
    }

    @JvmField val FilmographyFullyShownNotice: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Toute la filmographie disponible est affich\u00e9e",
            Modifier.fillMaxWidth()
                .padding(vertical = 18.dp),
            color = pickTextColor(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

    /**
     * padding(bottom = 5.dp) comes before the size, so the layout takes 22 by 8dp, while clip and
     * background cover only the inner 22 by 3dp bar. CircleShape on that bar rounds each end with
     * a 1.5dp radius, which gives a pill shape.
     */
    @JvmField val AnimatedVisibilityItem: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier.padding(bottom = 5.dp)
                .width(22.dp)
                .height(3.dp)
                .clip(CircleShape)
                .background(themedTextColor())
        )
    }

    /**
     * Only the empty-state text is shown here. The Home tab or category change it suggests is
     * handled by whoever hosts this item.
     */
    @JvmField val NoContentMessage: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("Aucun contenu \u00e0 afficher pour le moment. Touchez l\u2019onglet Accueil ou changez de cat\u00e9gorie pour r\u00e9essayer.")
    }

    @JvmField val CancelButton: @Composable RowScope.() -> Unit = {
        Text("Annuler")
    }

    /**
     * The color is a fixed opaque ARGB literal rather than a theme helper, so this label keeps the
     * same color in every theme.
     */
    @JvmField val CancelDownloadButton: @Composable RowScope.() -> Unit = {
        Text(
            "Annuler ce t\u00e9l\u00e9chargement",
            color = Color(0xFFEF4444),
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * This shares its body, showLoadingPlaceholders, with FallbackItem.
     */
    @JvmField val EpisodeListPlaceholder: @Composable LazyItemScope.() -> Unit = {
        showLoadingPlaceholders()
    }

    @JvmField val NoEpisodesMessage: @Composable LazyItemScope.() -> Unit = {
        SectionTitle("Aucun \u00e9pisode d\u00e9tect\u00e9")
    }

    @JvmField val SecondListPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        episodesLoading()
    }

    /**
     * The headline uses resolveTextColor at 18sp, while the hint below uses pickTextColor at 13sp.
     * That gap in size and color sets the two lines apart.
     */
    @JvmField val SearchHintItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                "Recherchez un film, une s\u00e9rie ou un anime",
                color = resolveTextColor(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "Tapez ici pour afficher les suggestions rapides comme MovieBox, puis appuyez sur OK ou sur une suggestion.",
                color = pickTextColor(),
                fontSize = 13.sp
            )
        }
    }

    /**
     * The second argument is the icon's contentDescription, which accessibility services read
     * aloud. The 26dp size replaces the icon's default size.
     */
    @JvmField val SearchButton: @Composable RowScope.() -> Unit = {
        Icon(
            ActionStrings.searchIcon(),
            "Rechercher",
            Modifier.size(26.dp)
        )
    }

    /**
     * This is the grid form of FilmographyLoadingItem: a 30dp spinner, an 8dp gap and a caption.
     * It is padded only vertically by 14dp, so it fills the full cell width.
     */
    @JvmField val NextPageLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = accentColor,
                strokeWidth = 3.dp
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Chargement de la page suivante...",
                color = pickTextColor(),
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Both this and SecondListSpacerItem draw SkeletonRows. This one takes a grid item receiver
     * and the other a list item receiver.
     */
    @JvmField val ListSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
        SkeletonRows()
    }

    @JvmField val AllContentShownNotice: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            "Tous les contenus disponibles sont affich\u00e9s",
            Modifier.fillMaxWidth()
                .padding(vertical = 18.dp),
            color = pickTextColor(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

    @JvmField val PreviousButton: @Composable RowScope.() -> Unit = {
        Text("\u2039")
    }

    val SearchProgressItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Recherche en cours...",
            Modifier.padding(16.dp, 8.dp),
            color = pickTextColor(),
            fontWeight = FontWeight.Medium
        )
    }

    @JvmField val SecondListSpacerItem: @Composable LazyItemScope.() -> Unit = {
        SkeletonRows()
    }

    /**
     * The caption sits above the skeleton rows, with a 10dp Spacer between them, so the text
     * explains the placeholders beneath it.
     */
    @JvmField val OtherResultsLoadingItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp, 12.dp)
        ) {
            Text(
                "Chargement des autres r\u00e9sultats...",
                color = pickTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(10.dp))
            SkeletonRows()
        }
    }

    /**
     * The text is a smaller 12sp with 16dp padding on every side, unlike the 18dp vertical-only
     * padding of AllContentShownNotice.
     */
    @JvmField val AllResultsShownNotice: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Tous les r\u00e9sultats disponibles sont affich\u00e9s.",
            Modifier.fillMaxWidth().padding(16.dp),
            color = pickTextColor(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * This draws only ShimmerPlaceholders and no text.
     */
    @JvmField val ListCaptionItem: @Composable LazyItemScope.() -> Unit = {
        ShimmerPlaceholders()
    }

    @JvmField val FallbackItem: @Composable LazyItemScope.() -> Unit = {
        showLoadingPlaceholders()
    }

    /** A thin line between two parts of a list (DownloadEntry's dividerSlot). */
    @JvmField val DividerItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}
