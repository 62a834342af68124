/*
 * Renders one category as a detail card, written as a composable lambda that the composer invokes
 * with its change flags. The body builds nested layout nodes in a fixed order: a box holding a
 * backdrop image, a gradient overlay and two corner icon buttons, then a padded column with a
 * poster header, a description, a button row and a stats row. Text values fall back in set orders
 * when category fields are null, and the two wide buttons are enabled only when a video is
 * present. Each node opened with Z() is matched later by a closing call, so the blocks must stay
 * nested exactly as written.
 */
package app.support2

import android.content.Context

import androidx.compose.foundation.a_2 as BackgroundKt
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.IndexedAction
import com.dorletia.madaflixapp.data.VideoModel

import java.util.Locale

import kotlin.Unit

import model.CategoryKinds
import ui.CategoryUi

/**
 * Holds everything the card reads. category supplies both images and most text. video only
 * controls whether the two wide buttons are enabled and serves as the second description source.
 * episodeCount switches the middle stat. onPlayClick, onWatchlistClick and onDetailsClick go
 * straight to the top-start, primary and secondary buttons.
 */
class VideoCardContent2(
    val category: AppCategory,
    val onPlayClick: ee.a_2,
    val video: VideoModel?,
    val onWatchlistClick: ee.a_2,
    val onDetailsClick: ee.a_2,
    val episodeCount: Int,
) : ee.f {
    /**
     * receiver is never read, and the result is always Unit. composerArg must be a p0.q_2 and
     * changedArg a Number, otherwise the casts throw ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.q_2
        // Only bits 0x01 and 0x10 of changed decide the skip test below. For example, 0x10 masks
        // to 16, so the body is skipped if composer.C() also returns true. 0x11 masks to 17, so
        // the body always renders.
        val changed = (changedArg as Number).toInt()
        // Nothing changed since the last composition: skip the whole card body.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val modifierCompanion = b1.n_2.a
            val fillWidth = SizeKt.d(modifierCompanion, 1.0f)
            val topStart = b1.b_2.u
            val boxPolicy = w.o_2.e(topStart, false)
            // The key, local map and modifier are read before Z() and applied to the node
            // afterwards. Every nested node below repeats this read-then-apply sequence, reusing
            // the same nodeFactory and setters.
            val compositeKey = composer.P
            val localMap = composer.m()
            val boxModifier = b1.a_2.c(fillWidth, composer)
            val nodeFactory = a2.j_2.b
            // Emit the layout node and apply its policy, locals, key and modifier.
            composer.Z()
            // composer.O picks between building a new node through nodeFactory and calling i0().
            // The same branch decides, just below, whether the key setter must run.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
            val setLocalMap = a2.j_2.d
            p0.d_2.Y(setLocalMap, localMap, composer)
            val setCompositeKey = a2.j_2.f
            // The key is written when a node is being created or when the stored value differs
            // from compositeKey. This skips a redundant write on passes where the key has not
            // changed.
            if (composer.O || composer.L() != compositeKey) {
                j0.a_2.B(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, boxModifier, composer)
            val localContext = AndroidCompositionLocals_androidKt.b
            // The backdrop request gets the Context from localContext and loads
            // category.thumbnailUrl with cachePolicy ENABLED. The poster later builds a second
            // request with the same URL and policy, so both images come from one source.
            val backdropRequest = i8.h_2(composer.k(localContext) as Context)
            val category = this.category
            backdropRequest.c = category.thumbnailUrl
            val cachePolicy = i8.b_2.ENABLED
            backdropRequest.n = cachePolicy
            backdropRequest.c(true)
            val backdropImage = backdropRequest.a()
            val displayTitle = category.displayTitle
            // The backdrop spans the full width at 220 high, with 0.24f passed to a.a_2.O. Both
            // image calls pass the same flag values, 1573248 and 4024.
            val backdropModifier = a.a_2.O(SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 220f), 0.24f)
            val cropScale = y1.i_2.a
            y7.o_2.d(backdropImage, displayTitle, backdropModifier, cropScale, composer, 1573248, 4024)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val overlayModifier = boxScope.b()
            val black = i1.v_2.b
            // The overlay brush runs from black at 0.25 alpha to the color read from .p. It is
            // laid over the backdrop inside the same box.
            val fadedBlack = i1.v_2.c(0.25f, black)
            val topColor = i1.v_2(fadedBlack)
            val backgroundColor = m0.v4_2.t(composer).p
            w.o_2.a(
                BackgroundKt.a(overlayModifier, ha.c0_2.t(sd.o_2.Y(arrayOf(topColor, i1.v_2(backgroundColor))))),
                composer,
                0
            )
            val topStartModifier = boxScope.a(modifierCompanion, topStart)
            // Both corner buttons share this 8 padding and the circle clip. Their scrims differ:
            // 0.4 black at top start and 0.3 black at top end.
            val edgePadding = 8f
            val paddedTopStart = PaddingKt.j(topStartModifier, edgePadding)
            val circleShape = c0.e_2.a
            val clippedTopStart = android.support.v4.media.session.b_2.o(paddedTopStart, circleShape)
            val scrimColor = i1.v_2.c(0.4f, black)
            val rectangleShape = i1.m0_2.a
            val topStartButtonModifier = BackgroundKt.b(clippedTopStart, scrimColor, rectangleShape)
            val topStartIcon = VideoCardSingletons.topStartIconContent
            m0.v4_2.k(onPlayClick, topStartButtonModifier, false, null, topStartIcon, composer, 196608, 28)
            // The top-end click is kept in the composer slot. A new IndexedAction(14) is built and
            // stored with f0 only when the slot read returns p0.l_2.a, so later passes reuse the
            // same instance. The V(-987480758)/p(false) pair brackets this read.
            composer.V(-987480758)
            var cachedClick = composer.L()
            val emptyMarker = p0.l_2.a
            if (cachedClick === emptyMarker) {
                cachedClick = IndexedAction(14)
                composer.f0(cachedClick)
            }
            val topEndClick = cachedClick as ee.a_2
            composer.p(false)
            val topEnd = b1.b_2.w
            m0.v4_2.k(
                topEndClick,
                BackgroundKt.b(
                    android.support.v4.media.session.b_2.o(PaddingKt.j(boxScope.a(modifierCompanion, topEnd), edgePadding), circleShape),
                    i1.v_2.c(0.3f, black),
                    rectangleShape
                ),
                false,
                null,
                VideoCardSingletons.topEndIconContent,
                composer,
                196614,
                28
            )
            val contentPadding = 18f
            // PaddingKt.j adds 18 on every side, then PaddingKt.n adds 48 as its second value with
            // mask 13. The result is the modifier for the column that holds the whole text
            // section.
            val columnModifier = PaddingKt.n(PaddingKt.j(modifierCompanion, contentPadding), 0f, 48f, 0f, 0f, 13)
            val columnArrangement = w.i_2.c
            val columnHorizontal = b1.b_2.G
            val columnPolicy = w.t_2.a(columnArrangement, columnHorizontal, composer, 0)
            val columnKey = composer.P
            val columnLocalMap = composer.m()
            val columnNodeModifier = b1.a_2.c(columnModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocalMap, columnLocalMap, composer)
            if (composer.O || composer.L() != columnKey) {
                j0.a_2.B(columnKey, composer, columnKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, columnNodeModifier, composer)
            val headerVertical = b1.b_2.E
            val headerRowPolicy = w.q0_2.a(w.i_2.a, headerVertical, composer, 48)
            val headerRowKey = composer.P
            val headerRowLocalMap = composer.m()
            val headerRowNodeModifier = b1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, headerRowPolicy, composer)
            p0.d_2.Y(setLocalMap, headerRowLocalMap, composer)
            if (composer.O || composer.L() != headerRowKey) {
                j0.a_2.B(headerRowKey, composer, headerRowKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, headerRowNodeModifier, composer)
            // The poster is 128 by 190 (via SizeKt.r and SizeKt.f), clipped to a 22 radius shape,
            // over the .q color at 0.07 alpha.
            val posterModifier = BackgroundKt.b(
                android.support.v4.media.session.b_2.o(
                    SizeKt.f(SizeKt.r(modifierCompanion, 128f), 190f),
                    c0.e_2.b(22f)
                ),
                i1.v_2.c(0.07f, m0.v4_2.t(composer).q),
                rectangleShape
            )
            val posterPolicy = w.o_2.e(topStart, false)
            val posterKey = composer.P
            val posterLocalMap = composer.m()
            val posterNodeModifier = b1.a_2.c(posterModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, posterPolicy, composer)
            p0.d_2.Y(setLocalMap, posterLocalMap, composer)
            if (composer.O || composer.L() != posterKey) {
                j0.a_2.B(posterKey, composer, posterKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, posterNodeModifier, composer)
            val posterRequest = i8.h_2(composer.k(localContext) as Context)
            posterRequest.c = category.thumbnailUrl
            posterRequest.n = cachePolicy
            posterRequest.c(true)
            // The poster image fills its box through SizeKt.c, using the same crop scale and cache
            // settings as the backdrop.
            y7.o_2.d(posterRequest.a(), category.displayTitle, SizeKt.c, cropScale, composer, 1573248, 4024)
            // The badge sits at the poster's top end with the shared 8 padding, a 12 radius shape
            // and black at 0.62 alpha. Its content comes from
            // VideoCardSingletons.posterBadgeContent.
            m0.p7_2.a(
                PaddingKt.j(boxScope.a(modifierCompanion, topEnd), edgePadding),
                c0.e_2.b(12f),
                i1.v_2.c(0.62f, black),
                0L,
                0.0f,
                0.0f,
                null,
                VideoCardSingletons.posterBadgeContent,
                composer,
                12583296,
                120
            )
            // This closes the poster box. Counting shows that every Z() in this method is matched
            // by one p(true) or by one true in the final K call.
            composer.p(true)
            // An 18 spacer separates the poster from the info column, reusing contentPadding.
            w.c_2.b(SizeKt.r(modifierCompanion, contentPadding), composer)
            val rowScope = w.s0_2.a
            // rowScope.a(modifierCompanion, 1.0f, true) also sizes both wide buttons below, so the
            // info column and the buttons share the same row sizing.
            val infoColumnModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val infoColumnPolicy = w.t_2.a(columnArrangement, columnHorizontal, composer, 0)
            val infoColumnKey = composer.P
            val infoColumnLocalMap = composer.m()
            val infoColumnNodeModifier = b1.a_2.c(infoColumnModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, infoColumnPolicy, composer)
            p0.d_2.Y(setLocalMap, infoColumnLocalMap, composer)
            if (composer.O || composer.L() != infoColumnKey) {
                j0.a_2.B(infoColumnKey, composer, infoColumnKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, infoColumnNodeModifier, composer)
            val label = CategoryUi.label(category)
            // The label is drawn at size 13 in a fixed packed color, using labelWeight.
            val accentColor = i1.m0_2.d(4294286859L)
            val labelWeight = o2.j_2.A
            m0.g8_2.b(
                label, null, accentColor, ge.a_2.z(13), null, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 200064, 0, 131026
            )
            val title = category.displayTitle
            val titleColor = m0.v4_2.t(composer).q
            val titleWeight = o2.j_2.B
            // The title uses size 31 and the .q theme color. It passes 2 in the same two argument
            // positions as the genre line.
            m0.g8_2.b(
                title, null, titleColor, ge.a_2.z(31), null, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null,
                composer, 199680, 3120, 120786
            )
            // The genre line is emitted only when genre is non-null and me.p_2.B0(genre) is false.
            // The V(151092704)/p(false) pair brackets this conditional, whose presence can change
            // between passes.
            composer.V(151092704)
            val genre = category.genre
            if (genre != null && !me.p_2.B0(genre)) {
                m0.g8_2.b(
                    genre, null, i1.v_2.c(0.74f, m0.v4_2.t(composer).q), ge.a_2.z(13), null, null, null, 0L, null, 0L,
                    2, false, 2, 0, null, composer, 3072, 3120, 120818
                )
            }
            composer.p(false)
            val gap = 10f
            w.c_2.b(SizeKt.f(modifierCompanion, gap), composer)
            // The chip row spaces its items by 6. The button row below spaces its items by gap,
            // which is 10.
            val chipSpacing = w.i_2.g(6f)
            val itemsVertical = b1.b_2.D
            val chipRowPolicy = w.q0_2.a(chipSpacing, itemsVertical, composer, 6)
            val chipRowKey = composer.P
            val chipRowLocalMap = composer.m()
            val chipRowNodeModifier = b1.a_2.c(modifierCompanion, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, chipRowPolicy, composer)
            p0.d_2.Y(setLocalMap, chipRowLocalMap, composer)
            if (composer.O || composer.L() != chipRowKey) {
                j0.a_2.B(chipRowKey, composer, chipRowKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, chipRowNodeModifier, composer)
            // Content type with its first letter capitalized, or the category label when missing.
            var contentType = category.contentType
            if (contentType != null) {
                // Locale.ROOT keeps the capitalization independent of the device locale; for
                // example "movie" becomes "Movie". An empty string skips capitalization and
                // reaches the chip unchanged.
                if (contentType.length > 0) {
                    contentType = contentType[0].toString().uppercase(Locale.ROOT) + contentType.substring(1)
                }
            } else {
                contentType = CategoryUi.label(category)
            }
            CategoryUi.chip(contentType, composer, 0)
            composer.V(-1744671588)
            // The duration chip follows the same null and B0 test as genre, inside its own
            // V/p(false) bracket.
            val estimatedDuration = category.estimatedDuration
            if (estimatedDuration != null && !me.p_2.B0(estimatedDuration)) {
                CategoryUi.chip(estimatedDuration, composer, 0)
            }
            composer.p(false)
            // These three closings end the chip row, the info column and the header row, innermost
            // first. Adding or removing a nested node above requires changing this count.
            composer.p(true)
            composer.p(true)
            composer.p(true)
            val sectionGap = 14f
            w.c_2.b(SizeKt.f(modifierCompanion, sectionGap), composer)
            val video = this.video
            var description = category.description
            // The description comes first from the category, then from the video, where a null
            // video counts as missing, then from a fixed sentence. Only null is tested, so an
            // empty category description is shown as it is.
            if (description == null) {
                description = video?.description
                if (description == null) {
                    description = "D\u00e9couvrez ce contenu sur Cinevora."
                }
            }
            // The description uses .q at 0.76 alpha, and passes 3 where the title and genre lines
            // pass 2.
            m0.g8_2.b(
                description, null, i1.v_2.c(0.76f, m0.v4_2.t(composer).q), ge.a_2.z(13), null, null, null, 0L, null, 0L,
                2, false, 3, 0, null, composer, 3072, 3120, 120818
            )
            val blockGap = 16f
            w.c_2.b(SizeKt.f(modifierCompanion, blockGap), composer)
            val buttonSpacing = w.i_2.g(gap)
            val buttonRowModifier = SizeKt.d(modifierCompanion, 1.0f)
            val buttonRowPolicy = w.q0_2.a(buttonSpacing, itemsVertical, composer, 6)
            val buttonRowKey = composer.P
            val buttonRowLocalMap = composer.m()
            val buttonRowNodeModifier = b1.a_2.c(buttonRowModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, buttonRowPolicy, composer)
            p0.d_2.Y(setLocalMap, buttonRowLocalMap, composer)
            if (composer.O || composer.L() != buttonRowKey) {
                j0.a_2.B(buttonRowKey, composer, buttonRowKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, buttonRowNodeModifier, composer)
            // The primary and secondary buttons are enabled only when video is non-null. The three
            // icon buttons pass a constant false in the matching argument position.
            val primaryEnabled = video != null
            val weightedModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val buttonHeight = 52f
            val primaryModifier = SizeKt.f(weightedModifier, buttonHeight)
            // blockGap, which is 16, serves both as the radius of the button shapes and as the
            // spacing between sections.
            val primaryShape = c0.e_2.b(blockGap)
            // The primary colors use .a and .b, plus .q at 0.18 alpha as the third color.
            val primaryColors = m0.e0_2.a(
                m0.v4_2.t(composer).a,
                m0.v4_2.t(composer).b,
                i1.v_2.c(0.18f, m0.v4_2.t(composer).q),
                0L,
                composer,
                8
            )
            val primaryContent = VideoCardSingletons.primaryButtonContent
            m0.v4_2.b(
                onWatchlistClick, primaryModifier, primaryEnabled, primaryShape, primaryColors, null, null, null,
                primaryContent, composer, 805306368, 480
            )
            val secondaryEnabled = video != null
            val secondaryModifier = SizeKt.f(rowScope.a(modifierCompanion, 1.0f, true), buttonHeight)
            val secondaryShape = c0.e_2.b(blockGap)
            val secondaryColors = m0.e0_2.h(m0.v4_2.t(composer).q, composer)
            val secondaryContent = VideoCardSingletons.secondaryButtonContent
            m0.v4_2.m(
                onDetailsClick, secondaryModifier, secondaryEnabled, secondaryShape, secondaryColors, null, null,
                secondaryContent, composer, 805306368, 480
            )
            // The square button caches its own IndexedAction(14) under a separate key, 1718703656,
            // following the same empty-marker check as the top-end button.
            composer.V(1718703656)
            var cachedSquareClick = composer.L()
            if (cachedSquareClick === emptyMarker) {
                cachedSquareClick = IndexedAction(14)
                composer.f0(cachedSquareClick)
            }
            val squareClick = cachedSquareClick as ee.a_2
            composer.p(false)
            // The square button is sized 52 through SizeKt.n to match buttonHeight. It uses a 16
            // radius shape over .q at 0.08 alpha.
            m0.v4_2.k(
                squareClick,
                BackgroundKt.b(
                    android.support.v4.media.session.b_2.o(SizeKt.n(modifierCompanion, buttonHeight), c0.e_2.b(blockGap)),
                    i1.v_2.c(0.08f, m0.v4_2.t(composer).q),
                    rectangleShape
                ),
                false,
                null,
                VideoCardSingletons.squareButtonContent,
                composer,
                196614,
                28
            )
            // This closes the button row, which is the only node opened since the previous
            // closings.
            composer.p(true)
            w.c_2.b(SizeKt.f(modifierCompanion, blockGap), composer)
            val statsBase = SizeKt.d(modifierCompanion, 1.0f)
            val statsCorner = 20f
            // The stats panel is full width with a 20 radius. It has a .q fill at 0.045 alpha and,
            // through va.b_2.d, a 1f edge at 0.08 alpha, then PaddingKt.l with sectionGap 14 and
            // mask 1.
            val statsModifier = PaddingKt.l(
                va.b_2.d(
                    BackgroundKt.b(
                        android.support.v4.media.session.b_2.o(statsBase, c0.e_2.b(statsCorner)),
                        i1.v_2.c(0.045f, m0.v4_2.t(composer).q),
                        rectangleShape
                    ),
                    1f,
                    i1.v_2.c(0.08f, m0.v4_2.t(composer).q),
                    c0.e_2.b(statsCorner)
                ),
                0.0f,
                sectionGap,
                1
            )
            val statsRowPolicy = w.q0_2.a(w.i_2.f, itemsVertical, composer, 6)
            val statsRowKey = composer.P
            val statsRowLocalMap = composer.m()
            val statsRowNodeModifier = b1.a_2.c(statsModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, statsRowPolicy, composer)
            p0.d_2.Y(setLocalMap, statsRowLocalMap, composer)
            if (composer.O || composer.L() != statsRowKey) {
                j0.a_2.B(statsRowKey, composer, statsRowKey, setCompositeKey)
            }
            p0.d_2.Y(setModifier, statsRowNodeModifier, composer)
            val dateIcon = ge.a_2.p()
            // The date comes from releaseDate, falling back to createdAt. When both are null the
            // stat shows "--"; otherwise the string is passed to me.p_2.W0 with 10.
            var releaseDate = category.releaseDate
            if (releaseDate == null) {
                releaseDate = category.createdAt
            }
            CategoryUi.stat(48, "Date", if (releaseDate != null) me.p_2.W0(10, releaseDate) else "--", dateIcon, composer)
            val typeIcon = a.a_2.d0()
            // For example, a non-series item whose label is not "Séries" and whose episodeCount is
            // 1 shows "Type" and its label. The same item with episodeCount 3 shows "Épisodes" and
            // "3". Both the title and the value re-check the same three conditions.
            val isSeries = CategoryKinds.isSeries(category)
            val episodeCount = this.episodeCount
            // Series or multi-episode content shows the episode count instead of the type.
            CategoryUi.stat(
                0,
                if (!isSeries && CategoryUi.label(category) != "S\u00e9ries" && episodeCount <= 1) "Type" else "\u00c9pisodes",
                if (!CategoryKinds.isSeries(category) && CategoryUi.label(category) != "S\u00e9ries" && episodeCount <= 1) CategoryUi.label(category)
                else episodeCount.toString(),
                typeIcon,
                composer
            )
            val genreIcon = android.support.v4.media.session.b_2.z()
            val genreText = category.genre
            // A non-null genre goes through me.p_2.U0 with ',' and the genre itself as its other
            // two arguments. A null genre shows a fixed fallback word instead.
            CategoryUi.stat(48, "Genre", if (genreText != null) me.p_2.U0(',', genreText, genreText) else "Cinevora", genreIcon, composer)
            // These three true values close the stats row, the content column and the outer box,
            // leaving no node open when the method returns.
            p0.m_2.K(composer, true, true, true)
        }
        return Unit
    }
}
