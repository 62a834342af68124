/*
 * Emits an action sheet for one SupportMessage through the composer passed as p2. The sheet is a
 * column with a title, a body preview of up to two lines, a spacer and a row for each allowed
 * action. Whether each row appears depends on the constructor flags and on the message's body,
 * attachmentUrl and deletedForEveryoneAt fields. Each row is wired to one of the supplied
 * callbacks. Each conditional row is wrapped in a composer.V call with its own constant and a
 * closing composer.p(false), so the sequence of calls stays paired whichever branch is taken.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportMessage

/**
 * canInteract is negated into the fourth argument of every row, and it also decides whether the
 * trailing t6_2 element is emitted.
 */
class MessageActionsSheet(
    @JvmField val isOwnMessage: Boolean,
    @JvmField val message: SupportMessage,
    @JvmField val canInteract: Boolean,
    @JvmField val onCopy: ee.a_2,
    @JvmField val onReply: ee.a_2,
    @JvmField val onEdit: ee.a_2,
    @JvmField val canPin: Boolean,
    @JvmField val isPinned: Boolean,
    @JvmField val onPin: ee.a_2,
    @JvmField val canForward: Boolean,
    @JvmField val onForward: ee.a_2,
    @JvmField val onDeleteForMe: ee.a_2,
    @JvmField val onDeleteForEveryone: ee.a_2
) : ee.f {

    override fun invoke(p1: Any?, p2: Any?, unchangedFlag: Any?): Any {
        val composer = p2 as p0.q_2
        val changed = (unchangedFlag as Number).toInt()
        // The mask test passes only when bit 16 is set and bit 1 is clear. For example, changed =
        // 16 gives 16 and 17 = 16, so when C() also returns true, only P() runs and nothing is
        // emitted.
        if ((changed and 17) == 16 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            val HorizontalPadding = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f, 4f),
                0.0f, 0.0f, 0.0f, 26f, 7
            )
            // Column node holding the title, the preview and the actions
            val measurePolicy = w.t_2.a(w.i_2.g(7f), b1.b_2.G, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = b1.a_2.c(HorizontalPadding, composer)
            val nodeFactory = a2.j_2.b
            composer.Z()
            // When composer.O is true, the node is created from nodeFactory; otherwise i0 is
            // called.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            // The measure policy, the local map and then the padded modifier are each written to
            // the node through Y. The key hash setter runs only on creation or when L() differs
            // from the current hash.
            p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
            p0.d_2.Y(a2.j_2.d, localMap, composer)
            val setCompositeKeyHash = a2.j_2.f
            if (composer.O || composer.L() != compositeKeyHash) {
                j0.a_2.B(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            p0.d_2.Y(a2.j_2.c, materialized, composer)
            // A message that is not the user's own falls back to "Message" when B0 accepts the
            // sender name.
            val title = if (this.isOwnMessage) {
                "Votre message"
            } else {
                val senderName = this.message.senderName
                if (me.p_2.B0(senderName)) "Message" else senderName
            }
            m0.g8_2.b(title, null, 0L, ge.a_2.z(17), null, o2.j_2.B, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790)
            var body = this.message.body
            // When B0 accepts the body, the preview shows "Image" if B0 rejects attachmentUrl, and
            // "Message supprimé" otherwise.
            if (me.p_2.B0(body)) {
                body = if (!me.p_2.B0(this.message.attachmentUrl)) "Image" else "Message supprimé"
            }
            m0.g8_2.b(body, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.z(12), null, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818)
            w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 4f), composer)
            composer.V(1259738229)
            // Copy is offered only when B0 rejects the body and accepts deletedForEveryoneAt.
            if (!me.p_2.B0(this.message.body) && me.p_2.B0(this.message.deletedForEveryoneAt)) {
                k7.q_2.v(va.b_2.n(), "Copier", "Copier le texte dans le presse-papiers", !this.canInteract, false, this.onCopy, composer, 25008)
            }
            composer.p(false)
            composer.V(1259745841)
            if (!this.isOwnMessage) {
                // The reply icon is built once and cached
                var replyIcon = va.b_2.i
                // The reply icon is stored in the static field va.b_2.i, so its 24 by 24 path is
                // built on the first draw of a non-own message and reused by every later sheet.
                if (replyIcon == null) {
                    val builder = o1.d_2("Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = i1.t0_2(i1.v_2.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(o1.m_2(10.0f, 9.0f))
                    pathNodes.add(o1.z_2(5.0f))
                    pathNodes.add(o1.t_2(-7.0f, 7.0f))
                    pathNodes.add(o1.t_2(7.0f, 7.0f))
                    pathNodes.add(o1.y_2(-4.1f))
                    pathNodes.add(o1.r_2(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f))
                    pathNodes.add(o1.r_2(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f))
                    pathNodes.add(o1.i_2.c)
                    o1.d_2.a(builder, pathNodes, 0, fill)
                    replyIcon = builder.b()
                    va.b_2.i = replyIcon
                }
                k7.q_2.v(
                    replyIcon,
                    "Répondre",
                    "Citer ce message dans votre réponse",
                    !this.canInteract, false, this.onReply, composer, 25008
                )
            }
            composer.p(false)
            composer.V(1259751409)
            // The double negation reduces to B0 accepting deletedForEveryoneAt. The fourth
            // argument is true only when canInteract is false and B0 rejects the body, so an
            // empty-looking body keeps it false.
            if (this.isOwnMessage && !(!me.p_2.B0(this.message.deletedForEveryoneAt))) {
                k7.q_2.v(
                    a.a_2.b0(),
                    "Modifier",
                    "Corriger le texte de ce message",
                    !this.canInteract && !me.p_2.B0(this.message.body),
                    false, this.onEdit, composer, 25008
                )
            }
            composer.p(false)
            composer.V(1259758977)
            // The label switches on isPinned, but the description stays the same for both states.
            if (this.canPin && !(!me.p_2.B0(this.message.deletedForEveryoneAt))) {
                k7.q_2.v(
                    ke.t_2.I(),
                    if (this.isPinned) "Désépingler" else "Épingler",
                    "Mettre ce message en avant dans le groupe",
                    !this.canInteract, false, this.onPin, composer, 24960
                )
            }
            composer.p(false)
            composer.V(1259767017)
            if (this.canForward && !(!me.p_2.B0(this.message.deletedForEveryoneAt))) {
                k7.q_2.v(
                    sf.g_2.Q(),
                    "Transférer",
                    "Envoyer ce message à d’autres contacts",
                    !this.canInteract, false, this.onForward, composer, 25008
                )
            }
            composer.p(false)
            // This row has no condition. Both delete rows pass true as the fifth argument, where
            // every other row passes false.
            k7.q_2.v(
                s7.f.F(),
                "Supprimer pour vous",
                "Ce message disparaît uniquement de votre écran",
                !this.canInteract, true, this.onDeleteForMe, composer, 25008
            )
            composer.V(1259779567)
            if (this.isOwnMessage && !(!me.p_2.B0(this.message.deletedForEveryoneAt))) {
                k7.q_2.v(
                    j7.x_2.M(),
                    "Supprimer pour tout le monde",
                    "Le contenu sera remplacé par « Message supprimé »",
                    !this.canInteract, true, this.onDeleteForEveryone, composer, 25008
                )
            }
            composer.p(false)
            composer.V(1259787887)
            // The trailing element is emitted only when canInteract is true.
            if (this.canInteract) {
                m0.t6_2.f(0.0f, 0, 6, 30, 0L, 0L, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), composer)
            }
            composer.p(false)
            // p(true) follows the Z() call that began the column, unlike the p(false) calls that
            // close each conditional group.
            composer.p(true)
        }
        return Unit
    }
}
