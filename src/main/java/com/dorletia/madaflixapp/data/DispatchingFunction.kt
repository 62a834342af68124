/*
 * Maps opId 0 through 28, plus a fallback for any other value, to one behaviour behind a single
 * two-argument function. The behaviours are an HTTP call dispatch, UI calls that pass p0.d_2.c0(1)
 * and the first argument to a helper and return Unit, and builders of string or id keys for list
 * items. Each branch casts the arguments to the types it needs, so a mismatched argument throws
 * ClassCastException at that cast. Key builders read the item from the second argument, and most
 * of them use the first argument as an index.
 */
package com.dorletia.madaflixapp.data

import app.support.ChatIcons
import com.dorletia.madaflixapp.moviebox.*
import com.dorletia.madaflixapp.moviebox.MovieBoxSectionData
import components.CommonComponents
import app.support2.LazyItemKeyFunction
import details.DetailRows
import diagnostics.Diagnostics
import fields.TextFields
import app.ui.ComposeHelpers
import labels.LabeledTexts
import network.HttpCall
import p0.q_2
import app.ui2.AppUiHelpers

/** Two-argument lambdas selected by [opId]: lazy list item keys and composable restart blocks. */
class DispatchingFunction(@JvmField val opId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns a value: Unit after a UI call, the result of
     * ZentetiaHttpClient.invokeIndexed, or a key. Branches 9, 13, 27 and 28 never read first.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (opId) {
            // second is cast to a nullable Int, so a null second argument is passed on as null
            // rather than failing the cast.
            0 -> return ZentetiaHttpClient.invokeIndexed(first as HttpCall, second as Int?)
            1 -> {
                val composer = first as q_2
                // Every UI branch passes the same p0.d_2.c0(1) value and never reads the second
                // argument.
                SkeletonList(p0.d_2.c0(1), composer)
                return Unit
            }
            2 -> {
                val composer = first as q_2
                SkeletonRows(p0.d_2.c0(1), composer)
                return Unit
            }
            3 -> {
                val composer = first as q_2
                episodesLoading(p0.d_2.c0(1), composer)
                return Unit
            }
            4 -> {
                val index = first as Int
                val section = second as MovieBoxSectionData
                // Key example: index 2 with deepLink movies and title Top gives
                // home_section_movies_Top_2. Appending the index keeps two sections that have the
                // same deepLink and title apart.
                return "home_section_" + section.deepLink + "_" + section.title + "_" + index
            }
            5 -> {
                val composer = first as q_2
                showLoadingPlaceholders(p0.d_2.c0(1), composer)
                return Unit
            }
            6 -> {
                val index = first as Int
                val row = second as List<*>
                // Each row element becomes text through JsonConfigLambda(18), and the results are
                // joined with underscores. Index 0 with elements rendering as a and b gives
                // search_row_0_a_b, and an empty row gives search_row_0_ with a trailing
                // underscore.
                return "search_row_" + index + "_" + row.joinToString("_", transform = JsonConfigLambda(18))
            }
            7 -> {
                val composer = first as q_2
                ShimmerPlaceholders(p0.d_2.c0(1), composer)
                return Unit
            }
            8 -> {
                val index = first as Int
                val row = second as List<*>
                // Same shape as opId 6, but with the prefix staff_films_ and JsonConfigLambda(20)
                // as the element transform.
                return "staff_films_" + index + "_" + row.joinToString("_", transform = JsonConfigLambda(20))
            }
            9 -> {
                val user = second as ZentetiaUser
                return user.id
            }
            10 -> {
                val composer = first as q_2
                LabeledTexts.LabeledText(p0.d_2.c0(1), composer)
                return Unit
            }
            11 -> {
                val composer = first as q_2
                Diagnostics.DiagnosticStrings(p0.d_2.c0(1), composer)
                return Unit
            }
            12 -> {
                val composer = first as q_2
                CommonComponents.ErrorMessageHelper(p0.d_2.c0(1), composer)
                return Unit
            }
            13 -> {
                val message = second as SupportMessage
                return message.id
            }
            14 -> {
                val composer = first as q_2
                AppUiHelpers.InternalStorageCard(p0.d_2.c0(1), composer)
                return Unit
            }
            15 -> {
                val composer = first as q_2
                AppUiHelpers.EmptyPlaceholder(p0.d_2.c0(1), composer)
                return Unit
            }
            16 -> {
                val composer = first as q_2
                DetailRows.SizeRow(p0.d_2.c0(1), composer)
                return Unit
            }
            17 -> {
                val composer = first as q_2
                TextFields.ClearableOutlinedTextField(p0.d_2.c0(1), composer)
                return Unit
            }
            18 -> {
                val composer = first as q_2
                android.support.v4.media.session.b_2.b(p0.d_2.c0(1), composer)
                return Unit
            }
            19 -> {
                val index = first as Int
                val row = second as List<*>
                // Unlike opIds 6 and 8, the transform builds a new LazyItemKeyFunction(10) for
                // every element and calls toString on its result.
                return "series_row_" + index + "_" + row.joinToString("_", transform = { LazyItemKeyFunction(10)(it).toString() })
            }
            20 -> {
                val composer = first as q_2
                ComposeHelpers.NotificationSettings(p0.d_2.c0(1), composer)
                return Unit
            }
            21 -> {
                val composer = first as q_2
                ComposeHelpers.LinkedDevices(p0.d_2.c0(1), composer)
                return Unit
            }
            22 -> {
                val composer = first as q_2
                ComposeHelpers.AppInfo(p0.d_2.c0(1), composer)
                return Unit
            }
            23 -> {
                val composer = first as q_2
                ChatIcons.iconSend(p0.d_2.c0(1), composer)
                return Unit
            }
            24 -> {
                val composer = first as q_2
                ChatIcons.iconAudioWaveform(p0.d_2.c0(1), composer)
                return Unit
            }
            25 -> {
                val composer = first as q_2
                ChatIcons.iconPlay(p0.d_2.c0(1), composer)
                return Unit
            }
            26 -> {
                val composer = first as q_2
                ChatIcons.iconMic(p0.d_2.c0(1), composer)
                return Unit
            }
            27 -> {
                val item = second as CategoryHighlightItem
                return "highlight_" + item.category.id
            }
            28 -> {
                val video = second as VideoModel
                // A whitespace-only id also counts as blank, so id "  " with title Intro yields
                // Intro.
                val id = video.id
                // Items without an id fall back to their title as key
                return if (id.isBlank()) video.title else id
            }
            else -> {
                // Reached by any opId outside 0..28, including negative values. Each element goes
                // through a fresh LazyItemKeyFunction(19), and the results are joined with
                // underscores and no prefix, so an empty row yields an empty string.
                val row = second as List<*>
                return row.joinToString("_", transform = { LazyItemKeyFunction(19)(it).toString() })
            }
        }
    }

    /**
     * The first argument is ignored, so DispatchingFunction(5, 3) behaves exactly like
     * DispatchingFunction(3).
     */
    constructor(unused: Int, opId: Int) : this(opId)
}
