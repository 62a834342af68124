/*
 * Renders one of thirteen numbered pieces of composable content, or a fallback for any other
 * index, chosen by caseIndex. Each branch casts capturedValue to the one type it expects, so every
 * caller must pair an index with a value of that type or the cast throws ClassCastException. Every
 * branch first tests the changed bits together with composer.C(); when that test holds, only
 * composer.P() runs and nothing is emitted. Layout branches open a node with composer.Z(), choose
 * composer.l or composer.i0() from composer.O, and set the measure policy, locals, key hash and
 * modifier through p0.d_2.Y. They then emit children and close with composer.p(true), so every
 * open needs exactly one close.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.notifications.SeriesNotice
import device.DeviceInfoSections
import app.download2.DownloadItem
import icons.ChatIcons
import info.DeviceInfoCards
import java.util.Locale
import app.screens.g8_2
import model.DeviceStorageInfo
import model.DiscussionFilter
import model.NodeUpdater
import ui.FormReset
import util.DeviceInfoUtils

/**
 * Composable content lambdas shared by several screens; [caseIndex] selects the content and
 * [capturedValue] is the value the selected content reads.
 */
class ComposeContentLambda(val caseIndex: Int, val capturedValue: Any?) : ee.f {

    /**
     * Casts composerArg to p0.q_2 and changedArg to Number, and a value of any other type throws
     * at once. scope is never read. Every path ends at the single return of Unit, so a caller gets
     * nothing from the result.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rectangleShape = i1.m0_2.a
        // Starting modifier that every size, padding and spacer modifier below is built from. Each
        // use builds a new chain from it, so one branch's sizes never carry into another.
        val baseModifier = b1.n_2.a
        val composer = composerArg as p0.q_2
        // Only bits 0x01 and 0x10 of changed are ever tested below. The other bits are passed on
        // by no branch.
        val changed = (changedArg as Number).toInt()
        when (caseIndex) {
            0 -> {
                // capturedValue must be an ArrayList here. Only its size is read, and it only
                // picks the label.
                val list = capturedValue as ArrayList<*>
                // With changed = 16, (16 and 0x11) is 16, so the outcome then rests on
                // composer.C(). With changed = 17 the result is 17, so the label is always
                // emitted.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // A list of 3 gives "Télécharger 3", while a list of 0 or 1 element gives
                    // plain "Télécharger". The count is shown only from two upward.
                    g8_2.b(if (list.size > 1) "Télécharger ${list.size}" else "Télécharger", null, 0L, 0L, null,
                        o2.j_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // A MovieBoxDetailsBundle supplies its description. For any other value the
                    // elvis branch runs, which casts capturedValue to EpisodePage and shows its
                    // title. That fallback also runs when the bundle's description is null.
                    g8_2.b((capturedValue as? MovieBoxDetailsBundle)?.description ?: (capturedValue as EpisodePage).title,
                        androidx.compose.foundation.layout.a_2.k(baseModifier, 16f, 4f),
                        secondaryTextColor(composer), 0L, null, o2.j_2.y, null, 0L, null, 0L, 2, false, 2,
                        0, null, composer, 196656, 3120, 120792)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Call order builds the sequence icon, 6-unit spacer, label, 4-unit spacer,
                    // icon. Moving a call moves that element or gap within it.
                    val leadingIcon = s1.c_2.v0()
                    // Shared by both icons, so the leading and trailing icons always get the same
                    // size.
                    val iconSize = 16f
                    m0.m4_2.b(leadingIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize), 0L,
                        composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 6f), composer)
                    // capturedValue must be a NodeUpdater. Only its label is shown, limited by the
                    // 1 passed after false.
                    val label = (capturedValue as NodeUpdater).label
                    val bold = o2.j_2.B
                    g8_2.b(label, null, 0L, ge.a_2.z(11), null, bold, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 199680, 3072, 122838)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 4f), composer)
                    m0.m4_2.b(va.b_2.q(), null, androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize), 0L,
                        composer, 432, 8)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The row's modifier comes from c_2.d(baseModifier, 1.0f), and spacing from
                    // w.i_2.g(8f) separates the two cards.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    val spacing = w.i_2.g(8f)
                    // capturedValue must be an AdminUsersStats. Only its expired and withDevice
                    // fields are read.
                    val stats = capturedValue as AdminUsersStats
                    // Row layout node
                    val measurePolicy = w.q0_2.a(spacing, b1.b_2.D, composer, 6)
                    // Key hash is read before the node is opened. Below, j0.a_2.B runs only when
                    // composer.O is true or composer.L() differs from it.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val constructor = a2.j_2.b
                    // Opens the row node. composer.l receives the node constructor when composer.O
                    // is true, and every other call takes composer.i0().
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    // Measure policy, then locals, then key hash, then modifier. The same order of
                    // p0.d_2.Y calls is repeated for every layout node in this method.
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, locals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    // Both counts are turned into text with toString(), so the cards show the raw
                    // numbers without formatting.
                    val expired = stats.expired.toString()
                    val expiredIcon = ChatIcons.expiredIcon()
                    val expiredColor = i1.m0_2.d(4292617766L)
                    val rowScope = w.s0_2.a
                    FormReset.StatCard("Expirés", expired, "à renouveler", expiredIcon, expiredColor,
                        rowScope.a(baseModifier, 1.0f, true), composer, 24966)
                    FormReset.StatCard("Appareils", stats.withDevice.toString(), "liés",
                        DeviceInfoUtils.devicesIcon(), i1.m0_2.d(4286331629L), rowScope.a(baseModifier, 1.0f, true),
                        composer, 24966)
                    // Closes the row opened by composer.Z(). In each branch every Z() has exactly
                    // one matching p(true).
                    composer.p(true)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    m0.m4_2.b(android.support.v4.media.session.b_2.D(), null,
                        androidx.compose.foundation.layout.c_2.n(baseModifier, 20f), 0L, composer, 432, 8)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 8f), composer)
                    // The role is compared to "admin" by exact, case-sensitive string equality.
                    // Any other value, such as "Admin", gets the administrator wording.
                    g8_2.b(if ((capturedValue as ZentetiaUser).role == "admin") "Communiquer avec Assistant Zentetia"
                        else "Communiquer avec mon administrateur", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // A null DownloadItem shows "Annuler" and any non-null item shows "Fermer". A
                    // non-null value of another type throws ClassCastException.
                    g8_2.b(if ((capturedValue as DownloadItem?) == null) "Annuler" else "Fermer", null, 0L, 0L, null,
                        o2.j_2.z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            6 -> {
                // The cast runs before the changed test, so a wrong type throws even on a call
                // that emits nothing. Null is accepted and means storage is unavailable.
                val storage = capturedValue as DeviceStorageInfo?
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val centerVertically = b1.b_2.E
                    // Row layout node
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(baseModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowModifier, composer)
                    // A 30-unit square is passed through b_2.o with c0.e_2.b(11f). The background
                    // below is then applied at 0.12 alpha of the scheme colour a.
                    val clippedBadge = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(baseModifier, 30f), c0.e_2.b(11f))
                    val colorSchemeLocal = m0.o1_2.a
                    val badgeModifier = androidx.compose.foundation.a_2.b(clippedBadge,
                        i1.v_2.c(0.12f, (composer.k(colorSchemeLocal) as m0.m1_2).a), rectangleShape)
                    // Box layout node for the icon badge
                    val boxPolicy = w.o_2.e(b1.b_2.y, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(badgeModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                    p0.d_2.Y(setLocals, boxLocals, composer)
                    if (composer.O || composer.L() != boxKeyHash) {
                        j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, boxModifier, composer)
                    val storageIcon = DeviceInfoUtils.storageIcon()
                    // The icon tint and the badge background both come from field a of the colour
                    // scheme, so they always share a hue.
                    val iconTint = (composer.k(colorSchemeLocal) as m0.m1_2).a
                    m0.m4_2.b(storageIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 16f), iconTint,
                        composer, 432, 0)
                    composer.p(true)
                    // Horizontal gap of 9 between the badge and the text column.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 9f), composer)
                    // weight(1f)
                    val weight = 1.0f
                    // With weight fixed at 1.0 this check always passes, and the Float.MAX_VALUE
                    // cap leaves it at 1.0.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    // fill = true, so the column fills the width that its weight assigns rather
                    // than wrapping its content.
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true)
                    // Column layout node
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(weightElement, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, columnModifier, composer)
                    val bold = o2.j_2.B
                    g8_2.b("Stockage principal", null, 0L, ge.a_2.y(12.5), null, bold, null, 0L, null, 0L, 0, false,
                        1, 0, null, composer, 199686, 3072, 122838)
                    // A null storage shows "Indisponible" in place of the usage line. It also
                    // skips the percent label and the progress bar below.
                    if (storage == null) {
                        // The two sides of this if each sit in their own V(...)/p(false) pair.
                        // Each side passes a different integer to V.
                        composer.V(-1600262526)
                        val smallSize = ge.a_2.y(10.5)
                        g8_2.b("Indisponible", null, (composer.k(colorSchemeLocal) as m0.m1_2).w, smallSize, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                        composer.p(false)
                    } else {
                        val volume = storage.primary
                        composer.V(-1600128296)
                        // Free bytes come first and total second, each formatted by
                        // DeviceInfoUtils.formatBytes and joined with " / ".
                        val usage = DeviceInfoUtils.formatBytes(volume.freeBytes) + " / " +
                            DeviceInfoUtils.formatBytes(volume.totalBytes)
                        val captionSize = ge.a_2.z(11)
                        val medium = o2.j_2.z
                        g8_2.b(usage, null, (composer.k(colorSchemeLocal) as m0.m1_2).s, captionSize, null, medium,
                            null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834)
                        composer.p(false)
                    }
                    composer.p(true)
                    // The percent label is wrapped in its own V/p(false) pair even when storage is
                    // null, so the pair is always entered and left.
                    composer.V(1864360280)
                    if (storage != null) {
                        val volume = storage.primary
                        val total = volume.totalBytes
                        // The total > 0 guard keeps a zero total from dividing into a NaN and
                        // takes the used share as 0, giving 100. For total = 200 and free = 50 the
                        // fraction given to Y is 0.75. If that comes back as 0.75, then 1 − 0.75 =
                        // 0.25 ×100 = 25, and Z receives 25 with bounds 0..100.
                        val percent = s1.c_2.Z(((1.0f - (if (total > 0L)
                            s1.c_2.Y((total - volume.freeBytes).toFloat() / total, 0.0f, 1.0f) else 0.0f)) * 100).toInt(),
                            0, 100)
                        val freeLabel = "$percent% libre"
                        val smallSize = ge.a_2.y(10.5)
                        g8_2.b(freeLabel, null, (composer.k(colorSchemeLocal) as m0.m1_2).a, smallSize, null, bold, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    }
                    composer.p(false)
                    // Closes the outer row. The spacer and bar that follow are therefore placed
                    // after the row, not inside it.
                    composer.p(true)
                    if (storage != null) {
                        w.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, 7f), composer)
                        composer.V(1864374302)
                        // The remembered ComposeValueLambda(3, storage) is rebuilt only when
                        // composer.f(storage) is true or the slot holds p0.l_2.a. Otherwise the
                        // object from composer.L() is reused.
                        val storageChanged = composer.f(storage)
                        var remembered = composer.L()
                        if (storageChanged || remembered == p0.l_2.a) {
                            remembered = ComposeValueLambda(3, storage)
                            composer.f0(remembered)
                        }
                        // The cast requires ComposeValueLambda to be an ee.a_2. The remembered
                        // object is passed as the first argument of m0.t6_2.d.
                        val progress = remembered as ee.a_2
                        composer.p(false)
                        // Full width, height 3 and c0.e_2.b(20f) clipping. Colour a is the fill
                        // and colour A at 0.18 alpha is passed as the second colour.
                        m0.t6_2.d(progress,
                            android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 3f), c0.e_2.b(20f)),
                            (composer.k(colorSchemeLocal) as m0.m1_2).a,
                            i1.v_2.c(0.18f, (composer.k(colorSchemeLocal) as m0.m1_2).A), 0, 0.0f, null, composer, 0,
                            112)
                    }
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // capturedValue must be a Context, and the entire body is delegated to
                    // DeviceInfoSections.DeviceDetails.
                    DeviceInfoSections.DeviceDetails(capturedValue as Context, composer, 0)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // capturedValue must be a KingPrivateMessageResponse, shown through
                    // FormReset.PrivateMessageCard.
                    FormReset.PrivateMessageCard(capturedValue as KingPrivateMessageResponse, composer, 0)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // capturedValue must be a SeriesNotice. Only its message is shown, at size
                    // 10.8 with line height 13, in scheme colour s.
                    val message = (capturedValue as SeriesNotice).message
                    val fontSize = ge.a_2.y(10.8)
                    val lineHeight = ge.a_2.z(13)
                    g8_2.b(message, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, fontSize, null, null, null, 0L, null,
                        lineHeight, 2, false, 3, 0, null, composer, 3072, 3126, 119794)
                }
            }
            10 -> {
                // As in case 6, the cast runs before the changed test, so a wrong type throws even
                // when nothing is emitted.
                val metrics = capturedValue as DisplayMetrics
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The icon is cached in the static field ma.b_2.d_3. The path building below
                    // runs only while that field is null, and each later call reuses the stored
                    // icon.
                    var screenIcon = ma.b_2.d_3
                    if (screenIcon == null) {
                        // Filled.DisplaySettings vector, built once and cached
                        val builder = o1.d_2("Filled.DisplaySettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = i1.v_2.b
                        val frameFill = i1.t0_2(black)
                        // The icon is made of five separate paths: frame, top bar, top knob,
                        // bottom bar and bottom knob. Each path gets its own fill, all with the
                        // same black colour, and is added in that order.
                        val frame = c5.d_2(1)
                        frame.v(20.0f, 3.0f)
                        frame.r(4.0f)
                        frame.n(2.89f, 3.0f, 2.0f, 3.89f, 2.0f, 5.0f)
                        frame.B(12.0f)
                        frame.o(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        frame.s(4.0f)
                        frame.B(2.0f)
                        frame.s(8.0f)
                        frame.B(-2.0f)
                        frame.s(4.0f)
                        frame.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        frame.A(5.0f)
                        frame.n(22.0f, 3.89f, 21.1f, 3.0f, 20.0f, 3.0f)
                        frame.m()
                        frame.v(20.0f, 17.0f)
                        frame.r(4.0f)
                        frame.A(5.0f)
                        frame.s(16.0f)
                        frame.A(17.0f)
                        frame.m()
                        o1.d_2.a(builder, frame.u, 0, frameFill)
                        val topBarFill = i1.t0_2(black)
                        // Both bars are built as node lists directly rather than through c5.d_2.
                        // They end with the same shared close node.
                        val topBar = ArrayList<Any>(32)
                        topBar.add(o1.m_2(6.0f, 8.25f))
                        topBar.add(o1.s_2(8.0f))
                        topBar.add(o1.y_2(1.5f))
                        topBar.add(o1.s_2(-8.0f))
                        val close = o1.i_2.c
                        topBar.add(close)
                        o1.d_2.a(builder, topBar, 0, topBarFill)
                        val topKnobFill = i1.t0_2(black)
                        val topKnob = c5.d_2(1)
                        topKnob.v(16.5f, 9.75f)
                        topKnob.u(1.5f, 0.0f)
                        topKnob.u(0.0f, -1.5f)
                        topKnob.u(-1.5f, 0.0f)
                        topKnob.u(0.0f, -1.25f)
                        topKnob.u(-1.5f, 0.0f)
                        topKnob.u(0.0f, 4.0f)
                        topKnob.u(1.5f, 0.0f)
                        topKnob.m()
                        o1.d_2.a(builder, topKnob.u, 0, topKnobFill)
                        val bottomBarFill = i1.t0_2(black)
                        val bottomBar = ArrayList<Any>(32)
                        bottomBar.add(o1.m_2(10.0f, 12.25f))
                        bottomBar.add(o1.s_2(8.0f))
                        bottomBar.add(o1.y_2(1.5f))
                        bottomBar.add(o1.s_2(-8.0f))
                        bottomBar.add(close)
                        o1.d_2.a(builder, bottomBar, 0, bottomBarFill)
                        val bottomKnobFill = i1.t0_2(black)
                        val bottomKnob = c5.d_2(1)
                        bottomKnob.v(7.5f, 15.0f)
                        bottomKnob.u(1.5f, 0.0f)
                        bottomKnob.u(0.0f, -4.0f)
                        bottomKnob.u(-1.5f, 0.0f)
                        bottomKnob.u(0.0f, 1.25f)
                        bottomKnob.u(-1.5f, 0.0f)
                        bottomKnob.u(0.0f, 1.5f)
                        bottomKnob.u(1.5f, 0.0f)
                        bottomKnob.m()
                        o1.d_2.a(builder, bottomKnob.u, 0, bottomKnobFill)
                        // The finished icon is stored in the cache field before use, so the block
                        // above is skipped on the next call.
                        screenIcon = builder.b()
                        ma.b_2.d_3 = screenIcon
                    }
                    // Width comes first, for example 1080 × 2400 from widthPixels 1080 and
                    // heightPixels 2400.
                    val resolution = "${metrics.widthPixels} × ${metrics.heightPixels}"
                    val resolutionRow = rd.k_2("Résolution", resolution)
                    val density = "${metrics.densityDpi} dpi"
                    val densityRow = rd.k_2("Densité", density)
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is. A density of 2.625 is rounded half-up to "2.63".
                    val scale = String.format(Locale.US, "%.2f", metrics.density)
                    // Three rows are passed in the order Résolution, Densité, Échelle, each built
                    // as an rd.k_2 label/value pair.
                    DeviceInfoCards.InfoSection("Écran", screenIcon,
                        sd.o_2.Y(*arrayOf(resolutionRow, densityRow, rd.k_2("Échelle", scale))), composer, 6)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // padding is reused as the radius argument of c0.e_2.b for the badge, so
                    // changing it alters both the row padding and the badge shape.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, padding)
                    val centerVertically = b1.b_2.E
                    // capturedValue must be an o1.e_2. It is drawn at size 23 inside the 48-unit
                    // badge.
                    val headerIcon = capturedValue as o1.e_2
                    // Row layout node
                    val rowPolicy = w.q0_2.a(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(paddedModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowModifier, composer)
                    val clippedBadge = android.support.v4.media.session.b_2.o(
                        androidx.compose.foundation.layout.c_2.n(baseModifier, 48f), c0.e_2.b(padding))
                    val colorSchemeLocal = m0.o1_2.a
                    // Same badge construction as in case 6 but larger, at 48 units, and with a
                    // stronger 0.18 alpha.
                    val badgeModifier = androidx.compose.foundation.a_2.b(clippedBadge,
                        i1.v_2.c(0.18f, (composer.k(colorSchemeLocal) as m0.m1_2).a), rectangleShape)
                    // Box layout node for the icon badge
                    val boxPolicy = w.o_2.e(b1.b_2.y, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(badgeModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                    p0.d_2.Y(setLocals, boxLocals, composer)
                    if (composer.O || composer.L() != boxKeyHash) {
                        j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, boxModifier, composer)
                    val iconTint = (composer.k(colorSchemeLocal) as m0.m1_2).a
                    m0.m4_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 23f), iconTint,
                        composer, 432, 0)
                    composer.p(true)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 10f), composer)
                    // weight(1f)
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true)
                    // Column layout node
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(weightElement, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, columnModifier, composer)
                    val bold = o2.j_2.B
                    g8_2.b("Informations de l’appareil", null, 0L, ge.a_2.z(16), null, bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199680, 0, 131030)
                    g8_2.b("CPU, mémoire, Android, stockage, batterie et écran", null,
                        (composer.k(colorSchemeLocal) as m0.m1_2).s, ge.a_2.y(12.5), null, null, null, 0L, null, 0L,
                        2, false, 2, 0, null, composer, 3072, 3120, 120818)
                    // Closes the title column. The spacer, "Détails" text and trailing icon stay
                    // inside the row, which is closed at the end.
                    composer.p(true)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, 8f), composer)
                    g8_2.b("Détails", null, (composer.k(colorSchemeLocal) as m0.m1_2).a, ge.a_2.z(12), null, bold,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // The trailing icon gets a null modifier, unlike the other icons in this
                    // method.
                    m0.m4_2.b(ke.t_2.E(), null, null, (composer.k(colorSchemeLocal) as m0.m1_2).a, composer, 48, 4)
                    composer.p(true)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The label is lowercased with the default locale, so "Films" gives "Autres
                    // films". Locale-specific case rules apply to this lowercasing.
                    val categoryLabel = ChatIcons.categoryLabel(capturedValue as AppCategory)
                    val locale = Locale.getDefault()
                    val lowerLabel = categoryLabel.lowercase(locale)
                    val title = "Autres " + lowerLabel
                    val titleColor = (composer.k(m0.o1_2.a) as m0.m1_2).o
                    val semiBold = o2.j_2.A
                    val titleSize = ge.a_2.z(19)
                    // Padding of 4 above and 2 below, with no horizontal padding, is applied to
                    // the title.
                    g8_2.b(title, androidx.compose.foundation.layout.a_2.n(b1.n_2.a, 0.0f, 4f, 0.0f, 2f, 5),
                        titleColor, titleSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199728, 0, 131024)
                }
            }
            else -> {
                // Any caseIndex outside 0..12, including a negative one, lands here. capturedValue
                // must then be a DiscussionFilter.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Full width, padded with 28 and 52, with the column's children centred
                    // horizontally through b1.b_2.H.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 28f, 52f)
                    val centerHorizontally = b1.b_2.H
                    val filter = capturedValue as DiscussionFilter
                    // Column layout node
                    val columnPolicy = w.t_2.a(w.i_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(paddedModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, columnLocals, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, columnModifier, composer)
                    val emptyIcon = s7.f.I()
                    val colorSchemeLocal = m0.o1_2.a
                    val iconTint = (composer.k(colorSchemeLocal) as m0.m1_2).a
                    m0.m4_2.b(emptyIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 44f), iconTint,
                        composer, 432, 0)
                    // Vertical gap of 10 between the 44-unit icon and the "Aucune discussion"
                    // title.
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, 10f), composer)
                    val bold = o2.j_2.B
                    g8_2.b("Aucune discussion", null, 0L, ge.a_2.z(17), null, bold, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 199686, 0, 131030)
                    // Only DiscussionFilter.Closed gets the "fermée" message. Every other filter
                    // value shows the generic new-conversations text.
                    g8_2.b(if (filter == DiscussionFilter.Closed) "Aucune discussion fermée pour le moment."
                        else "Les nouvelles conversations apparaîtront ici.", null,
                        (composer.k(colorSchemeLocal) as m0.m1_2).s, ge.a_2.y(12.5), null, null, null, 0L,
                        u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546)
                    composer.p(true)
                }
            }
        }
        // Returned on every branch, including those where only composer.P() ran.
        return Unit
    }
}
