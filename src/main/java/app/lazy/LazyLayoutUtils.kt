/*
 * Holds two functions that track per-argument change codes in bit masks, plus a date-text parser.
 * lazyLayoutContent fills dirty and dirty1 from changed and changed1 and skips its body when every
 * code allows it. Otherwise it rebuilds each cached object (item provider, ItemProviderState,
 * measure policy, DownloadStatus) only when the slots that object reads report a change, then
 * passes them to y0.a_2.a. itemSlot applies the same scheme to four arguments. parseDate cuts s
 * into tokens with indexOfDelimiter, takes time, day, month and year from the first token matching
 * each pattern, range-checks them and returns epoch milliseconds from a non-lenient
 * GregorianCalendar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lazy

import app.support.x1
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import jb.t1_2
import app.screens.k0
import app.screens.q5_2
import app.screens.r0_2
import p0.d2_2
import t.n0_2
import w.l0_2

object LazyLayoutUtils {



    /**
     * Each argument owns a three-bit slot in changed and dirty: modifier at bits 1–2, state at
     * 4–5, and so on every third bit up to measurer at 28–29, with itemContent at bits 1–2 of
     * changed1. When the caller leaves a slot at 0, it is filled here with the high code (4
     * shifted into place) if the composer call returns true, or with the low code (2 shifted)
     * otherwise.
     */
    @JvmStatic
    fun lazyLayoutContent(
        modifier: b1.q_2,
        state: SizeState,
        prefetchState: PrefetchState,
        itemsProvider: l0_2,
        placementAnimator: t.l0_2,
        isVertical: Boolean,
        prefetchState2: w.g_2,
        measurer: w.e_2,
        itemContent: ee.c_2,
        composer: p0.q_2,
        changed: Int,
        changed1: Int,
    ){
        composer.X(-649686062)
        // collect which arguments changed since the last composition
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(prefetchState) else composer.h(prefetchState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(itemsProvider)) 2048 else 1024)
        }
        // This slot and the next are filled from the constants false and true rather than from a
        // parameter.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(false)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.f(placementAnimator)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.g(isVertical)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.f(prefetchState2)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.f(measurer)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.h(itemContent)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        // Skipping needs bit 0 clear and the low bit of every slot (2, 16, 128 … 0x10000000) set.
        // For example, state coded 32 leaves bit 16 clear, so the masked value differs from
        // 306783378 and the body runs. itemContent's code must also be exactly 2.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            composer.R()
            if ((changed and 1) != 0 && !composer.A()) {
                composer.P()
            }
            composer.q()
            val shifted3 = dirty shr 3
            val stateBits = shifted3 and 0xe
            val contentBits = stateBits or ((dirty1 shl 3) and 0x70)
            val latestContent = p0.d_2.U(itemContent, composer)
            // This change test is used below: code 4 rebuilds; code 2 keeps the cached value,
            // since (2 xor 6) = 4 is not > 4 and (2 and 6) is not 4; code 0 gives 6 > 4, so a
            // fresh composer.f(state) decides.
            val providerChanged = (((contentBits and 0xe) xor 6) > 4 && composer.f(state)) || (contentBits and 6) == 4
            var providerValue = composer.L()
            val empty = p0.l_2.a
            if (providerChanged || providerValue === empty) {
                val policy = p0.p0_2.x
                val contentState = p0.d_2.G(d0.o_2(4, latestContent), policy)
                val providerState = p0.d_2.G(a0.l_2(contentState, 22, state), policy)
                providerValue = q5_2(0, 4, d2_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                composer.f0(providerValue)
            }
            val itemProvider = providerValue as ke.h_2
            val shifted9 = dirty shr 9
            // Slot 1 here carries the false constant's code (dirty bits 13–14 moved down by 9), so
            // ItemProviderState is rebuilt when either that slot or state reports a change.
            val semanticBits = stateBits or (shifted9 and 0x70)
            val semanticChanged = ((((semanticBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticBits and 6) == 4) or
                ((((semanticBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticBits and 0x30) == 32)
            var semanticValue = composer.L()
            if (semanticChanged || semanticValue === empty) {
                semanticValue = ItemProviderState(state)
                composer.f0(semanticValue)
            }
            val semanticState = semanticValue as ItemProviderState
            val scopeValue = composer.L()
            val coroutineScope = ((if (scopeValue === empty) q.g_2.d(p0.d_2.B(composer), composer) else scopeValue) as p0.x_2).u
            val graphicsContext = composer.k(x1.e) as i1.c0_2
            // Slots from state through the true constant stay in place, measurer moves from
            // 0x30000000 to 0x180000 and prefetchState2 from 0x6000000 to 0xc00000. As a result,
            // the codes of placementAnimator and isVertical drop out and cannot trigger a new
            // r0_2.
            val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
            val stateChangedForPolicy = (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32
            val optionsChanged = ((((policyBits and 0x380) xor 0x180) > 256 && composer.f(prefetchState)) || (policyBits and 0x180) == 256) or
                stateChangedForPolicy or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.f(itemsProvider)) || (policyBits and 0xc00) == 2048) or
                ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.g(false)) || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.g(true)) || (policyBits and 0x30000) == 131072) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(measurer)) || (policyBits and 0x180000) == 1048576)
            // Using or instead of || evaluates every clause, and graphicsContext has no slot, so
            // composer.f(graphicsContext) runs on each pass.
            val policyChanged = ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(prefetchState2)) || (policyBits and 0xc00000) == 8388608) or
                optionsChanged or
                composer.f(graphicsContext)
            var measurePolicyValue = composer.L()
            if (policyChanged || measurePolicyValue === empty) {
                measurePolicyValue = r0_2(state, itemsProvider, itemProvider, prefetchState, prefetchState2, measurer, coroutineScope, graphicsContext)
                composer.f0(measurePolicyValue)
            }
            val measurePolicy = measurePolicyValue as ee.e_2
            val constrainedModifier = modifier.a(state.remeasurementModifier).a(state.awaitLayoutModifier)
            // Orientation is fixed to Vertical; isVertical is passed alongside it rather than
            // choosing it.
            val orientation = n0_2.Vertical
            val lazyModifier = androidx.compose.foundation.lazy.layout.c_2.a(constrainedModifier, itemProvider, semanticState, orientation, isVertical)
            val statusChanged = (((stateBits xor 6) > 4 && composer.f(state)) || (shifted3 and 6) == 4)
            var statusValue = composer.L()
            if (statusChanged || statusValue === empty) {
                statusValue = DownloadStatus(state)
                composer.f0(statusValue)
            }
            y0.a_2.a(
                itemProvider,
                t1_2.V(
                    x4.o_2.b(
                        lazyModifier,
                        statusValue as DownloadStatus,
                        state.beyondBoundsInfo,
                        composer.k(x1.l) as v2.k_2,
                        orientation,
                        isVertical,
                        composer,
                        (shifted3 and 0x380000) or ((shifted3 and 0x1c00) or 0x200)
                    ).a(state.itemAnimator.modifier),
                    state,
                    orientation,
                    isVertical,
                    placementAnimator,
                    state.interactionSource,
                    composer
                ),
                state.layoutPrefetchState,
                measurePolicy,
                composer,
                0
            )
        }
        // lets the composition run this function again with the same arguments
        val restartScope = composer.t()
        // A non-null scope stores the raw changed and changed1 in its k0, not the computed dirty
        // masks.
        if (restartScope != null) {
            restartScope.d = k0(modifier, state, prefetchState, itemsProvider, placementAnimator, isVertical, prefetchState2, measurer, itemContent, changed, changed1)
        }
    }



    /**
     * Follows the same slot scheme for scrollState, key, index and content. Unless skipped, it
     * casts key to y0.e_2, which throws ClassCastException for any other type, and passes it
     * content plus the result of x0.f.c, built from 980966366 and a d0.m_2 of index, content and
     * scrollState.
     */
    @JvmStatic
    fun itemSlot(scrollState: z.x_2, key: Any, index: Int, content: Any, composer: p0.q_2, changed: Int
    ){
        composer.X(1439843069)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scrollState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(index)) 256 else 128)
        }
        // content's code is folded in only for this test; skipping needs bit 0 clear and bits 2,
        // 16, 128 and 1024 set (0x492 = 1170).
        if (((if ((changed and 0xc00) == 0) dirty or (if (composer.f(content)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.C()) {
            composer.P()
        } else {
            (key as y0.e_2).a(content, x0.f.c(980966366, d0.m_2(index, content, scrollState), composer), composer, 48)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = z.w_2(scrollState, key, index, content, changed)
        }
    }



    // Returns the first index in [start, end) whose character is a date character when invert is false,
    // or a delimiter when invert is true.
    @JvmStatic
    fun indexOfDelimiter(start: Int, end: Int, input: String, invert: Boolean): Int {
        // Example with "ab, 12": from start 2 with invert false, ',' and ' ' are passed over and 4
        // is returned; from start 0 with invert true, 2 is returned. When start >= end or no
        // character qualifies, end is returned.
        var i = start
        while (i < end) {
            val charAt = input[i]
            // Date characters are control characters other than tab, DEL and everything above it,
            // digits, ASCII letters and ':'; tab, space and the remaining punctuation are
            // delimiters.
            val isDateCharacter = charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':' || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':'
            if (isDateCharacter == !invert) {
                return i
            }
            i++

        }
        return end

    }

    /**
     * end must not exceed s.length. Each field starts at -1 and is set by the first token that
     * matches its pattern, tried in the order time, day, month, year. Once a field is set its test
     * is skipped, so a later token falls through to the remaining patterns. Every validation
     * failure throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseDate(end: Int, s: String): Long {
        var pos = indexOfDelimiter(0, end, s, false)
        val matcher: Matcher = ze.o_2.m.matcher(s)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1
        var tokenEnd: Int
        while (pos < end) {
            // s[pos] is already a date character, so the search for the token's end starts one
            // place later; region then makes matches() require the whole token to match.
            tokenEnd = indexOfDelimiter(pos + 1, end, s, true)
            matcher.region(pos, tokenEnd)
            run token@{
                if (hour == -1 && matcher.usePattern(ze.o_2.m).matches()) {
                    val hourText: String = matcher.group(1)
                    hour = Integer.parseInt(hourText)
                    val minuteText: String = matcher.group(2)
                    minute = Integer.parseInt(minuteText)
                    val secondText: String = matcher.group(3)
                    second = Integer.parseInt(secondText)
                } else if (dayOfMonth == -1 && matcher.usePattern(ze.o_2.l).matches()) {
                    val dayText: String = matcher.group(1)
                    dayOfMonth = Integer.parseInt(dayText)
                } else {
                    if (month == -1) {
                        val monthPattern: Pattern = ze.o_2.k
                        if (matcher.usePattern(monthPattern).matches()) {
                            val monthText: String = matcher.group(1)
                            val locale = Locale.US
                            val lowerMonth = p0.m_2.A(locale, "US", monthText, locale,
                                "this as java.lang.String).toLowerCase(locale)"
                            )
                            val monthPatternText: String = monthPattern.pattern()
                            // month names are listed four characters apart in the pattern
                            month = me.p_2.z0(monthPatternText, lowerMonth, 0, false, 6) / 4
                            return@token
                        }
                    }
                    if (year == -1 && matcher.usePattern(ze.o_2.j).matches()) {
                        val yearText: String = matcher.group(1)
                        year = Integer.parseInt(yearText)
                    }
                }
            }
            // tokenEnd is either a delimiter or end, so the search resumes just past it. When
            // tokenEnd was end, indexOfDelimiter(end + 1, end, …) returns end and the loop stops.
            tokenEnd++
            pos = indexOfDelimiter(tokenEnd, end, s, false)
        }
        // Two-digit years are widened: 85 becomes 1985 and 5 becomes 2005. The second test then
        // sees 1985, so no year is widened twice.
        if (70 <= year && year < 100) {
            year += 1900
        }
        if (year >= 0 && year < 70) {
            year += 2000
        }
        // This check also rejects a missing year (-1) and three-digit years such as 150.
        if (year < 1601) {
            throw IllegalArgumentException("Failed requirement.")
        }
        if (month == -1) {
            throw IllegalArgumentException("Failed requirement.")
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw IllegalArgumentException("Failed requirement.")
        }
        if (hour < 0 || hour >= 24) {
            throw IllegalArgumentException("Failed requirement.")
        }
        if (minute < 0 || minute >= 60) {
            throw IllegalArgumentException("Failed requirement.")
        }
        if (second < 0 || second >= 60) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val calendar: Calendar = GregorianCalendar(af.b_2.d)
        // With lenient mode off, a day such as 31 in a 30-day month is not rolled over;
        // timeInMillis throws IllegalArgumentException instead.
        calendar.isLenient = false
        // The fields are the java.util.Calendar constants YEAR (1), MONTH (2), DAY_OF_MONTH (5),
        // HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14).
        calendar.set(1, year)
        calendar.set(2, month - 1)
        calendar.set(5, dayOfMonth)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        // The constructor starts from the current time, so milliseconds must be cleared or they
        // would carry into the result.
        calendar.set(14, 0)
        return calendar.timeInMillis
    }



}
