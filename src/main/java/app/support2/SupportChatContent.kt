/*
 * Draws the lower part of a support chat screen: an optional attachment card, a card built from a
 * phone/reference number found in the chat, a bar for the message being edited or else for a
 * pending one, image and video previews, and a row with one or two picker buttons, a text field
 * and a send button. All state lives in holders passed to the constructor. invoke reads their
 * current values on each call and hands the same holders to callback objects such as
 * CancelEditAction, MovieBoxTask and SendMessageAction, which can change them. Each callback is
 * built again only when one of the inputs it checks has changed, or when composer.L() returns the
 * p0.l_2.a sentinel; otherwise the object from composer.L() is used as it is.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.supportui.ActionStrings
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportVideoPayload
import com.dorletia.madaflixapp.moviebox.MovieBoxTask
import java.util.regex.Pattern

/**
 * A function object over (p0.q_2, Int) that holds every state holder, launcher and identity value
 * the chat input needs. Its fields are never reassigned, so each invocation reads fresh values
 * through the holders, not through copies.
 */
class SupportChatContent(
    val items: z0.o_2,
    val phoneCheckEnabled: Boolean,
    val attachmentState: p0.v0_2,
    val busy: p0.v0_2,
    val messages: p0.v0_2,
    val navigator: b2.t1_2,
    val context: Context,
    val scope: pe.z_2,
    val userId: String,
    val draftPhone: p0.v0_2,
    val draftEmail: p0.v0_2,
    val draftCategory: p0.v0_2,
    val draftDetails: p0.v0_2,
    val draftOrder: p0.v0_2,
    val draftReference: p0.v0_2,
    val selectedMessage: p0.v0_2,
    val draftText: p0.v0_2,
    val draftSubject: p0.v0_2,
    val pendingMessage: p0.v0_2,
    val sendingFlag: p0.v0_2,
    val isSending: p0.v0_2,
    val imagePayload: p0.v0_2,
    val videoPayload: p0.v0_2,
    val videoUploadState: p0.v0_2,
    val videoProgress: p0.y0_2,
    val onImageClick: e.i_2,
    val hasSecondAction: Boolean,
    val onVideoClick: e.i_2,
    val uploadStatus: p0.v0_2,
    val photoLauncher: z0.o_2,
    val videoLauncher: z0.o_2,
    val uploader: x.s_2,
    val phoneNumber: String,
    val supportEmail: String,
    val currentUser: ZentetiaUser,
    val isSubmitting: p0.v0_2,
    val isProcessing: p0.v0_2
) : (p0.q_2, Int) -> Unit {
    override fun invoke(composer: p0.q_2, changed: Int) {
        // The body is skipped, and only composer.P() runs, when the low two bits of changed equal
        // 2 and composer.C() returns true. For example, changed = 6 gives 6 and 3 = 2, so whether
        // the body is skipped depends on composer.C(); changed = 1 always renders.
        if ((changed and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val modifier2 = w.c_2.g(w.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)))
            val modifier3 = androidx.compose.foundation.layout.a_2.k(modifier2, 10f, 8.0f)
            val measurePolicy = w.t_2.a(w.i_2.g(8.0f), b1.b_2.G, composer, 6)
            val composeActivity: Int = composer.P
            val compositionLocalMap = composer.m()
            val modifier4 = b1.a_2.c(modifier3, composer)
            val constructor = a2.j_2.b
            composer.Z()
            if (composer.O) composer.l(constructor) else composer.i0()
            p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, compositionLocalMap, composer)
            val setCompositeKeyHash = a2.j_2.f
            if (composer.O || composer.L() != composeActivity) {
                j0.a_2.B(composeActivity, composer, composeActivity, setCompositeKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, modifier4, composer)
            composer.V(366174588)
            val accentEnabled = ThemeSettings.isEnabled()
            // The attachment card is drawn when ThemeSettings.isEnabled() is false, or when items
            // is not empty. So with theming on and no items the card is left out entirely.
            if (!accentEnabled || !this.items.isEmpty()) {
                composer.V(366177059)
                // With theming on, the fill is the color scheme's a color at alpha 0.09. With
                // theming off, a fixed color is used at alpha 0.14.
                val colors = if (ThemeSettings.isEnabled()) i1.v_2.c(
                    0.09f,
                    (composer.k(m0.o1_2.a) as m0.m1_2).a
                ) else i1.v_2.c(0.14f, i1.m0_2.d(4294286859L))
                composer.p(false)
                val shape = c0.e_2.b(16f)
                composer.V(366185987)
                val borderBase: Long
                val borderAlpha: Float
                // The border uses the same base color choice as the fill but at a stronger alpha:
                // 0.16 when themed, 0.28 when not.
                if (ThemeSettings.isEnabled()) {
                    borderBase = (composer.k(m0.o1_2.a) as m0.m1_2).a
                    borderAlpha = 0.16f
                } else {
                    borderBase = i1.m0_2.d(4294286859L)
                    borderAlpha = 0.28f
                }
                val borderColor = i1.v_2.c(borderAlpha, borderBase)
                composer.p(false)
                // The card's content is ContentFunction with tag 8. It gets attachmentState and
                // busy, so the card's inner state comes only from those two holders.
                val composableLambda = x0.f.c(
                    -1149506778,
                    ContentFunction(8, this.attachmentState, this.busy),
                    composer
                )
                m0.p7_2.a(
                    null,
                    shape,
                    colors,
                    0L,
                    0.0f,
                    0.0f,
                    y9.f.a(1f, borderColor),
                    composableLambda,
                    composer,
                    12582912,
                    57
                )
            }
            composer.p(false)
            // Most recent mobile number / reference quoted in the conversation
            var phone: String? = null
            // Messages are walked newest first, and the loop stops at the first one whose body
            // matches. An older number is therefore used only when no later message carries the
            // label.
            for (body in (this.messages.value as List<*>).asReversed()) {
                val chatBody: String = (body as SupportMessage).body
                // The pattern is the label, optional whitespace, a colon, optional whitespace,
                // then a capture of the rest of that line. Because the whitespace before the
                // capture may also eat a newline, "Référence :\n0612" captures "0612" from the
                // next line.
                val regex: Pattern =
                    Pattern.compile("Num\u00e9ro mobile / R\u00e9f\u00e9rence\\s*:\\s*([^\\n]+)", 66)
                val matcher = regex.matcher(chatBody)
                // The captured text is trimmed. A body ending in "Référence : " still matches: the
                // regex backtracks so the capture is the single space, and the trimmed result is
                // "". That empty, non-null value stops the loop.
                phone = if (matcher.find(0)) matcher.group(1)?.trim() else null
                if (phone != null) break
            }
            if (phone == null) {
                phone = ""
            }
            // Only digits are kept. "+33 6 12-34" becomes "33361234"? No: it becomes "3361234",
            // seven digits, which is within the accepted range.
            val phoneDigits: String = phone.filter(Char::isDigit)
            val hasPhone: Boolean = if (this.phoneCheckEnabled) {
                // The range 4..24 is inclusive, so "123" (3 digits) is rejected and "1234" is
                // accepted. When phoneCheckEnabled is false, the phone card is never shown,
                // whatever the messages contain.
                phoneDigits.length in 4..24
            } else {
                false
            }
            composer.V(366262145)
            if (hasPhone) {
                val shape = c0.e_2.b(18f)
                val localColorScheme = m0.o1_2.a
                val colors = i1.v_2.c(
                    0.08f, (composer.k(localColorScheme) as m0.m1_2).a
                )
                val border = y9.f.a(
                    1f,
                    i1.v_2.c(
                        0.2f,
                        (composer.k(localColorScheme) as m0.m1_2).a
                    )
                )
                // SupportScreenContent2 receives both the digits-only form and the trimmed raw
                // text, along with the navigator, context, scope, user id and the draft holders.
                // The card's actions can therefore read and change the drafts and messages.
                val composableLambda = x0.f.c(
                    -628616945,
                    SupportScreenContent2(
                        this.navigator,
                        phoneDigits,
                        this.context,
                        phone,
                        this.scope,
                        this.userId,
                        this.draftPhone,
                        this.busy,
                        this.draftEmail,
                        this.draftCategory,
                        this.messages,
                        this.draftDetails,
                        this.draftOrder,
                        this.draftReference
                    ),
                    composer
                )
                m0.p7_2.a(
                    null,
                    shape,
                    colors,
                    0L,
                    0.0f,
                    0.0f,
                    border,
                    composableLambda,
                    composer,
                    12582912,
                    57
                )
            }
            composer.p(false)
            // The editing bar has priority. shownEditing is set once it is drawn, and the
            // pending-message bar below is drawn only when no message is selected.
            val value = this.selectedMessage.value as SupportMessage?
            composer.V(366397553)
            val compositor = p0.l_2.a
            var shownEditing: Unit? = null
            if (value != null) {
                val isOwn: Boolean = ActionStrings.isOwn(this.isSending)
                composer.V(-2052769327)
                // The Boolean or here evaluates all five composer.f calls every time; a
                // short-circuit || would skip some of them. CancelEditAction is rebuilt when any
                // of those five holders reports a change.
                val changedFlags: Boolean =
                    composer.f(this.draftText) or composer.f(this.draftSubject) or composer.f(
                        this.pendingMessage
                    ) or composer.f(this.sendingFlag) or composer.f(this.selectedMessage)
                var composableLambda: Any? = composer.L()
                if (changedFlags || composableLambda === compositor) {
                    composableLambda = CancelEditAction(
                        this.isSending,
                        this.draftSubject,
                        this.draftText,
                        this.sendingFlag,
                        this.pendingMessage,
                        this.selectedMessage
                    )
                    composer.f0(composableLambda)
                }
                composer.p(false)
                ActionStrings.EditingMessageBar(
                    value,
                    isOwn,
                    composableLambda as () -> Unit,
                    composer,
                    0
                )
                // Marks that the editing bar was drawn, so the pending bar is suppressed for this
                // pass.
                shownEditing = Unit
            }
            composer.p(false)
            composer.V(366397215)
            if (shownEditing == null) {
                val value2 = this.pendingMessage.value as SupportMessage?
                if (value2 != null) {
                    composer.V(-2052762820)
                    val changedFlag3: Boolean = composer.f(this.pendingMessage)
                    var composableLambda: Any? = composer.L()
                    // The dismiss action for the pending bar depends only on pendingMessage.
                    // ClearStateLambda with tag 22 is bound to that holder alone.
                    if (changedFlag3 || composableLambda === compositor) {
                        composableLambda = ClearStateLambda(22, this.pendingMessage)
                        composer.f0(composableLambda)
                    }
                    composer.p(false)
                    ActionStrings.PendingMessageBar(
                        value2,
                        composableLambda as () -> Unit,
                        composer,
                        0
                    )
                }
            }
            composer.p(false)
            val value3 = this.imagePayload.value as SupportImagePayload?
            composer.V(366413280)
            if (value3 != null) {
                val isSending: Boolean = ActionStrings.isBusy(this.busy)
                composer.V(-2052757864)
                var composableLambda: Any? = composer.L()
                // Unlike the other callbacks, the image clear action has no change check.
                // ClearStateLambda(23, imagePayload) is built only when composer.L() returns the
                // sentinel; after that, the stored object is used.
                if (composableLambda === compositor) {
                    composableLambda = ClearStateLambda(23, this.imagePayload)
                    composer.f0(composableLambda)
                }
                composer.p(false)
                ActionStrings.ImageAttachmentPreview(
                    value3,
                    isSending,
                    composableLambda as () -> Unit,
                    composer,
                    384
                )
            }
            composer.p(false)
            val value4 = this.videoPayload.value as SupportVideoPayload?
            composer.V(366418258)
            if (value4 != null) {
                // Progress is read from videoProgress.j() on every pass, so the preview follows
                // the upload as the holder changes.
                val currentProgress: Float = this.videoProgress.j()
                val isSending2: Boolean = ActionStrings.isBusy(this.busy)
                composer.V(-2052747072)
                // videoUploadState is checked with composer.f and scope with composer.h.
                // MovieBoxTask is rebuilt if either differs; it also holds busy, videoPayload and
                // videoProgress.
                val changedFlags2: Boolean =
                    composer.f(this.videoUploadState) or composer.h(this.scope)
                var composableLambda: Any? = composer.L()
                if (changedFlags2 || composableLambda === compositor) {
                    composableLambda = MovieBoxTask(
                        this.busy,
                        this.videoUploadState,
                        this.scope,
                        this.videoPayload,
                        this.videoProgress
                    )
                    composer.f0(composableLambda)
                }
                composer.p(false)
                ActionStrings.VideoAttachmentPreview(
                    value4,
                    currentProgress,
                    isSending2,
                    composableLambda as () -> Unit,
                    composer,
                    0
                )
            }
            composer.p(false)
            val modifier7 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val rowMeasurePolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, composer, 48)
            val hashCode2: Int = composer.P
            val currentCompositionLocalMap2 = composer.m()
            val modifier8 = b1.a_2.c(modifier7, composer)
            composer.Z()
            if (composer.O) composer.l(constructor) else composer.i0()
            p0.d_2.Y(a2.j_2.e, rowMeasurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, currentCompositionLocalMap2, composer)
            val setCompositeKeyHash2 = a2.j_2.f
            if (composer.O || composer.L() != hashCode2) {
                j0.a_2.B(hashCode2, composer, hashCode2, setCompositeKeyHash2)
            }
            p0.d_2.Y(a2.j_2.c, modifier8, composer)
            // The image button is enabled only when ActionStrings.isBusy(busy) is false,
            // isSubmitting is false and no message is being edited.
            val sendEnabled: Boolean = !ActionStrings.isBusy(this.busy)
                    && !(this.isSubmitting.value as Boolean)
                    && this.selectedMessage.value == null
            val modifier9 = androidx.compose.foundation.layout.c_2.n(modifier, 44.0f)
            val shape = c0.e_2.b(14f)
            val colors = m0.v4_2.s(
                i1.v_2.c(0.12f, m0.v4_2.t(composer).a),
                m0.v4_2.t(composer).a,
                composer
            )
            composer.V(-2052718441)
            val changedFlag4: Boolean = composer.h(this.onImageClick)
            var composableLambda: Any? = composer.L()
            if (changedFlag4 || composableLambda === compositor) {
                // The image button's action gets onImageClick together with the video payload
                // holder and tag 1. The video button below mirrors this with the image payload
                // holder and tag 2.
                composableLambda = ImagePickerAction(
                    this.onImageClick, this.videoPayload, 1
                )
                composer.f0(composableLambda)
            }
            composer.p(false)
            m0.v4_2.i(
                composableLambda as () -> Unit,
                modifier9,
                sendEnabled,
                shape,
                colors,
                x0.f.c(702252482, ButtonTextStyles2(17, this.isSubmitting), composer),
                composer,
                1572912,
                32
            )
            composer.V(-2052692311)
            // The second button and its 6-wide spacer exist only when hasSecondAction is true. Its
            // enabled check reads busy.value directly instead of ActionStrings.isBusy, and it
            // tests isProcessing where the image button tests isSubmitting.
            if (this.hasSecondAction) {
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 6f), composer)
                val sendEnabled2: Boolean = !(this.busy.value as Boolean)
                        && !(this.isProcessing.value as Boolean)
                        && this.selectedMessage.value == null
                val modifier10 = androidx.compose.foundation.layout.c_2.n(modifier, 44.0f)
                val shape2 = c0.e_2.b(14f)
                val colors2 = m0.v4_2.s(
                    i1.v_2.c(0.12f, m0.v4_2.t(composer).f),
                    m0.v4_2.t(composer).f,
                    composer
                )
                composer.V(-2052684969)
                val changedFlag5: Boolean = composer.h(this.onVideoClick)
                var composableLambda: Any? = composer.L()
                if (changedFlag5 || composableLambda === compositor) {
                    composableLambda = ImagePickerAction(
                        this.onVideoClick, this.imagePayload, 2
                    )
                    composer.f0(composableLambda)
                }
                composer.p(false)
                m0.v4_2.i(
                    composableLambda as () -> Unit,
                    modifier10,
                    sendEnabled2,
                    shape2,
                    colors2,
                    x0.f.c(-2008033721, ButtonTextStyles2(
                        18,
                        this.isProcessing
                    ), composer),
                    composer,
                    1572912,
                    32
                )
            }
            composer.p(false)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
            val draft: String = this.draftText.value as String
            // The negation of ActionStrings.isOwn(isSending) is passed as the text field's fourth
            // argument. The editing bar above gets the non-negated value.
            val isPhoneUser: Boolean = !ActionStrings.isOwn(this.isSending)
            // With the constant 1.0f the check always passes. The next line keeps weights at or
            // below Float.MAX_VALUE, so 1.0 stays 1.0.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            val weightValue = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
            val weight = LayoutWeightElement(weightValue, true)
            val modifierField = androidx.compose.foundation.layout.c_2.h(weight, 48f, 0.0f, 2)
            val shape3 = c0.e_2.b(25f)
            val inputTextColor: Long = m0.v4_2.t(composer).a
            // The focused fill alpha depends on i1.m0_2.r of the scheme's n color: above 0.55
            // gives 0.065, otherwise 0.14, applied to the scheme's a color.
            val focusedBackground = i1.v_2.c(
                if (i1.m0_2.r(m0.v4_2.t(composer).n) > 0.55f) 0.065f else 0.14f,
                inputTextColor
            )
            val placeholderColor: Long = m0.v4_2.t(composer).r
            val unfocusedBorder = i1.v_2.c(0.46f, placeholderColor)
            val dimmedColor = i1.v_2.c(0.2f, m0.v4_2.t(composer).r)
            val transparent: Long = i1.v_2.f_2
            // Only four positions get real colors: focused fill, unfocused border, dimmed color
            // and three transparent slots. Every other position is 0L.
            val textFieldColors = m0.x7_2.c(
                0L,
                0L,
                0L,
                focusedBackground,
                unfocusedBorder,
                dimmedColor,
                0L,
                transparent,
                transparent,
                transparent,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                composer,
                2147469199
            )
            composer.V(-2052652647)
            val changedFlag6: Boolean = composer.f(this.draftText)
            var onTextChange: Any? = composer.L()
            // TextChangeLambda(20, draftText) writes typed text back into draftText. It is rebuilt
            // only when the draftText holder itself changes, not on each keystroke's value.
            if (changedFlag6 || onTextChange === compositor) {
                onTextChange = TextChangeLambda(20, this.draftText)
                composer.f0(onTextChange)
            }
            composer.p(false)
            // The field shows draft as its value, uses ChatComposableSingletons.placeholderText as
            // the placeholder, and adds ButtonTextStyles2 tag 19 bound to draftText as extra
            // content.
            m0.c8_2.a(
                draft,
                onTextChange as (String) -> Unit,
                modifierField,
                isPhoneUser,
                null,
                null,
                ChatComposableSingletons.placeholderText,
                null,
                x0.f.c(-1349904225, ButtonTextStyles2(19, this.draftText), composer),
                null,
                null,
                null,
                false,
                5,
                1,
                shape3,
                textFieldColors,
                composer,
                817889280,
                905969664,
                1310064
            )
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 8f), composer)
            val current: SupportMessage? = this.selectedMessage.value as SupportMessage?
            val hasSendable: Boolean = if (current != null) {
                if ((this.draftText.value as String).trim().length > 0) {
                    (this.draftText.value as String).trim() != current.body.trim()
                } else {
                    false
                }
            } else if ((this.draftText.value as String).trim().length > 0) {
                true
            } else if (this.imagePayload.value != null) {
                true
            } else this.videoPayload.value != null
            // The send button also requires busy, isSubmitting, isProcessing and isSending all to
            // be false. Any one of them being true disables it, even when hasSendable is true.
            val sendableEnabled: Boolean = !(this.busy.value as Boolean)
                    && !(this.isSubmitting.value as Boolean)
                    && !(this.isProcessing.value as Boolean)
                    && !(this.isSending.value as Boolean)
                    && hasSendable
            val modifier11 = androidx.compose.foundation.layout.c_2.n(modifier, 48f)
            // The content and container colors switch between the scheme's a/b colors and r/s
            // colors depending on hasSendable. Each branch calls composer.V with its own key
            // before composer.p(false).
            val contentColor3: Long = if (hasSendable) {
                composer.V(-2052236057)
                m0.v4_2.t(composer).a
            } else {
                composer.V(-2052234802)
                m0.v4_2.t(composer).r
            }
            composer.p(false)
            val backgroundColor: Long = if (hasSendable) {
                composer.V(-2052231543)
                m0.v4_2.t(composer).b
            } else {
                composer.V(-2052230224)
                m0.v4_2.t(composer).s
            }
            composer.p(false)
            val unspecified: Long = i1.v_2.g
            val colorScheme = composer.k(m0.o1_2.a) as m0.m1_2
            // The default colors are computed from the scheme once and stored in colorScheme.W.
            // Later passes read the stored object instead of computing them again.
            var defaultColors: m0.h4_2? = colorScheme.W
            if (defaultColors == null) {
                val container = m0.o1_2.c(colorScheme, 26)
                val content = m0.o1_2.a(colorScheme, m0.o1_2.c(colorScheme, 26))
                val disabledContainer = i1.v_2.c(0.12f, m0.o1_2.c(colorScheme, 18))
                val disabledContent = i1.v_2.c(0.38f, m0.o1_2.c(colorScheme, 18))
                defaultColors = m0.h4_2(container, content, disabledContainer, disabledContent)
                colorScheme.W = defaultColors
            }
            // Only the enabled content and container colors are overridden. The disabled pair is
            // passed as i1.v_2.g, so those come from the cached defaults.
            val cardColors = defaultColors.a(
                contentColor3,
                backgroundColor,
                unspecified,
                unspecified
            )
            composer.V(-2052577911)
            // The long or chain evaluates every check. hasSendable is checked with composer.g,
            // while current, scope and context use composer.h. SendMessageAction is rebuilt when
            // any listed input changes; isSubmitting, isProcessing, isSending, imagePayload,
            // videoPayload, draftEmail and the other holders not listed here do not trigger a
            // rebuild.
            val changedFlag7: Boolean = composer.f(this.draftText) or composer.g(
                hasSendable
            ) or composer.h(current) or composer.h(this.scope) or composer.f(
                this.draftSubject
            ) or composer.f(this.sendingFlag) or composer.f(this.userId) or composer.h(
                this.context
            ) or composer.f(this.uploadStatus) or composer.f(
                this.photoLauncher
            ) or composer.f(this.videoLauncher) or composer.f(
                this.pendingMessage
            ) or composer.f(this.selectedMessage) or composer.f(
                this.videoUploadState
            ) or composer.f(this.draftPhone) or composer.f(
                this.uploader
            ) or composer.f(this.phoneNumber) or composer.f(
                this.supportEmail
            ) or composer.f(this.currentUser) or composer.f(this.items)
            var onSend: Any? = composer.L()
            if (changedFlag7 || onSend === compositor) {
                // Most holders are passed through st or list so that SendMessageAction receives
                // typed MutableState and SnapshotStateList values. draftSubject, sendingFlag,
                // selectedMessage, uploadStatus and a few others are passed as they are.
                onSend = SendMessageAction(
                    hasSendable,
                    current,
                    this.scope,
                    this.userId,
                    this.phoneNumber,
                    this.supportEmail,
                    this.currentUser,
                    list(this.items),
                    this.context,
                    st(this.draftText),
                    st(this.imagePayload),
                    st(this.videoPayload),
                    st(this.busy),
                    st(this.isSubmitting),
                    st(this.isProcessing),
                    st(this.isSending),
                    this.draftSubject,
                    this.sendingFlag,
                    list(this.photoLauncher),
                    list(this.videoLauncher),
                    this.uploadStatus,
                    st(this.messages),
                    st(this.draftEmail),
                    st(this.draftDetails),
                    st(this.draftOrder),
                    st(this.pendingMessage),
                    this.selectedMessage,
                    this.videoUploadState,
                    this.videoProgress,
                    this.draftPhone,
                    this.draftCategory,
                    this.draftReference,
                    this.uploader,
                    this.attachmentState
                )
                composer.f0(onSend)
            }
            val composableLambda2 = onSend as () -> Unit
            composer.p(false)
            // The button's label comes from ComposeContentLambda2, which is given current, busy
            // and isSending. It can therefore change with edit mode and the sending state.
            m0.v4_2.g(
                composableLambda2,
                modifier11,
                sendableEnabled,
                null,
                cardColors,
                x0.f.c(2118743064, com.dorletia.madaflixapp.moviebox.ComposeContentLambda2(
                    current,
                    this.busy,
                    this.isSending
                ), composer),
                composer,
                1572912
            )
            composer.p(true)
            composer.p(true)
        }
    }

    // SupportSendAction's 34-argument send is SendMessageAction (rule 1), which
    // types the states this class holds raw.
    @Suppress("UNCHECKED_CAST")
    private fun <T> st(state: p0.v0_2): androidx.compose.runtime.MutableState<T> = state as androidx.compose.runtime.MutableState<T>

    /**
     * Casts items.real to a SnapshotStateList of any T. Because of type erasure, the element type
     * is not checked here; a wrong element type fails only where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> list(items: z0.o_2): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
        items.real as androidx.compose.runtime.snapshots.SnapshotStateList<T>
}
