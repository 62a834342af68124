/*
 * Holds thirty bodies behind one two-argument function type, and the integer index each instance
 * is built with chooses among them. invoke casts p1 to p0.q_2 and p2 to Number. It then runs the
 * body for that index unless the low two bits of the number equal 2 and composer.C() returns true,
 * in which case it calls composer.P() instead. Most bodies make a single call to m0.m4_2.b with an
 * icon value, or to m0.g8_2.b with a French string; index 12 first builds and caches a path-based
 * icon, and index 28 wraps its icon in a fixed sequence of composer calls. The companion creates
 * one shared instance per index from 0 to 29, and every branch returns Unit.
 */
package app.support2

/**
 * index is the only state. It is fixed at construction and only selects the when branch, so a
 * given instance always runs the same body and one instance per index can serve every caller, as
 * the companion does.
 */
class ComposeLambdas(@JvmField val index: Int) : ee.e_2 {
    /**
     * Each branch casts both arguments itself, so a p1 that is not a p0.q_2, or a p2 that is null
     * or not a Number, throws in every case. The declared return type is Any, but every path
     * returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Read on every call, although only indexes 0, 21, 23, 25, 26 and 28 use it. Each of those
        // wraps it through androidx.compose.foundation.layout.c_2.n with a float: 18f, 20f, or 54f
        // and 28f for index 28.
        val modifier = b1.n_2.a
        when (index) {
            0 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                // Worked example: flags 3 gives 3 and 0x3 = 3, so the body runs. Flags 2 or 6
                // gives 2, so the body runs only when composer.C() returns false, and otherwise
                // composer.P() is called. Every branch below repeats this same test.
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // The second argument is null and the third is the wrapped modifier; with both
                    // of these the trailing values are 432 and 8 rather than the 48 and 12 used by
                    // the plain icon cases.
                    m0.m4_2.b(
                        android.support.v4.media.session.b_2.s(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // The fourth argument is field z of the value composer.k returns for
                    // m0.o1_2.a. The cast to m0.m1_2 throws if that value has another type. Cases
                    // 12, 14, 24 and 25 read w, w, s and s from the same lookup.
                    m0.m4_2.b(
                        s1.c_2.u0(), "Actualiser la limite", null,
                        (composer.k(m0.o1_2.a) as m0.m1_2).z, composer, 48, 4
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Same icon source as case 1, but with the string "Réessayer" and 0L in the
                    // fourth position instead of the looked-up field.
                    m0.m4_2.b(s1.c_2.u0(), "Réessayer", null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // m0.g8_2.b takes the string first and composer in the sixteenth position.
                    // Every string case passes 6, 0, 131070 after composer except cases 7 and 24,
                    // which also fill extra arguments.
                    m0.g8_2.b(
                        "Rechercher un participant", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Uses jf.d_2.z0() with no string; case 25 uses the same icon source but adds
                    // a wrapped modifier and a looked-up fourth argument.
                    m0.m4_2.b(jf.d_2.z0(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Cases 5, 6 and 26 all pass ma.b_2.B(). They differ only in the string and,
                    // for 26, in the wrapped modifier and trailing values.
                    m0.m4_2.b(ma.b_2.B(), "Effacer", null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(ma.b_2.B(), "Supprimer la photo", null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // The only string case that fills the sixth argument, here with o2.j_2.B. It
                    // also passes 196614 and 131038 in place of 6 and 131070.
                    m0.g8_2.b(
                        "Paramètres du groupe", null, 0L, 0L, null, o2.j_2.B, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196614, 0, 131038
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(jf.d_2.q0(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Nom", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Makes exactly the same call as case 18, so indexes 10 and 18 produce the
                    // same output.
                    m0.g8_2.b(
                        "À propos", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Créateur", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            12 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // sf.g_2.j is a static slot, so every instance and every call of index 12 sees
                    // the same value. Once it is set, later calls skip the build and go straight
                    // to the m0.m4_2.b call.
                    var icon = sf.g_2.j
                    // Builds the PersonRemove vector once and caches it
                    if (icon == null) {
                        // The name string and the four 24.0f values go to the o1.d_2 constructor
                        // together with 0L, 0, false and 96.
                        val builder = o1.d_2("Filled.PersonRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = o1.g0_2.a
                        val fill = i1.t0_2(i1.v_2.b)
                        // The path is built from literal float steps in three segments, each
                        // ending in a call to path.m() before the next one starts.
                        val path = d.l_2.g(14.0f, 8.0f)
                        path.o(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                        path.w(6.0f, 5.79f, 6.0f, 8.0f)
                        path.x(1.79f, 4.0f, 4.0f, 4.0f)
                        path.w(14.0f, 10.21f, 14.0f, 8.0f)
                        path.m()
                        path.v(17.0f, 10.0f)
                        path.B(2.0f)
                        path.s(6.0f)
                        path.B(-2.0f)
                        path.r(17.0f)
                        path.m()
                        path.v(2.0f, 18.0f)
                        path.B(2.0f)
                        path.s(16.0f)
                        path.B(-2.0f)
                        path.o(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                        path.w(2.0f, 15.34f, 2.0f, 18.0f)
                        path.m()
                        // Called only after every path step, passing the builder, path.u and fill;
                        // builder.b() then yields the value that is cached and drawn.
                        o1.d_2.a(builder, path.u, 0, fill)
                        icon = builder.b()
                        // Assigned only after b() returns. If any build step throws, the field
                        // stays null and the next call starts the build again.
                        sf.g_2.j = icon
                    }
                    // The fourth argument is field w from the same composer.k lookup used by cases
                    // 1 and 14.
                    m0.m4_2.b(
                        icon, "Retirer", null,
                        (composer.k(m0.o1_2.a) as m0.m1_2).w, composer, 48, 4
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            13 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Nom du groupe", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Takes its icon from sf.g_2.a0() rather than from the field j that case 12
                    // caches on the same class.
                    m0.m4_2.b(
                        sf.g_2.a0(), null, null,
                        (composer.k(m0.o1_2.a) as m0.m1_2).w, composer, 48, 4
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            15 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Supprimer le groupe ?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            16 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Tous les messages et les médias R2 qui ne sont plus utilisés seront supprimés définitivement.",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Same icon source as case 21; that case adds the 18f wrapped modifier and the
                    // 432 and 8 trailing values.
                    m0.m4_2.b(ge.a_2.u(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "À propos", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            19 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(s7.f.H(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.P()
                }
                return Unit
            }

            20 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Utilisateurs", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            21 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(
                        ge.a_2.u(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            22 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Administrateurs", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            23 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(
                        jf.d_2.q0(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 20f), 0L, composer, 432, 8
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            24 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // The third argument comes from lookup field s passed through i1.v_2.c with
                    // 0.78f, and the fourth from ge.a_2.z(13). With these filled, the trailing
                    // values become 3078 and 131058 instead of 6 and 131070.
                    m0.g8_2.b(
                        "Rechercher une discussion", null,
                        i1.v_2.c(0.78f, (composer.k(m0.o1_2.a) as m0.m1_2).s),
                        ge.a_2.z(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            25 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Like case 28, this fills both the modifier and the fourth argument and
                    // passes 0 as the final value.
                    m0.m4_2.b(
                        jf.d_2.z0(), null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 20f),
                        (composer.k(m0.o1_2.a) as m0.m1_2).s, composer, 432, 0
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.m4_2.b(
                        ma.b_2.B(), "Effacer la recherche",
                        androidx.compose.foundation.layout.c_2.n(modifier, 18f), 0L, composer, 432, 8
                    )
                } else {
                    composer.P()
                }
                return Unit
            }

            27 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // The only branch that calls through m0.c0_2.a. Every argument except composer
                    // and 196608 is null or zero.
                    m0.c0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
                } else {
                    composer.P()
                }
                return Unit
            }

            28 -> {
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    // Wraps modifier with 54f and passes it, with c0.e_2.b(20), through
                    // android.support.v4.media.session.b_2.o. It then goes through
                    // androidx.compose.foundation.a_2.b with i1.m0_2.a and a value that i1.v_2.c
                    // derives from i1.m0_2.d(4294286859L) at 0.16f. The icon below gets that same
                    // i1.m0_2.d value directly as its tint.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.o(
                            androidx.compose.foundation.layout.c_2.n(modifier, 54f),
                            c0.e_2.b(20)
                        ),
                        i1.v_2.c(0.16f, i1.m0_2.d(4294286859L)),
                        i1.m0_2.a
                    )
                    // Emits a box layout node that holds the icon
                    val measurePolicy = w.o_2.e(b1.b_2.y, false)
                    // Read before composer.Z(). keyHash is later compared with composer.L() to
                    // decide whether j0.a_2.B runs.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(boxModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    // composer.O picks between l(constructor), which receives a2.j_2.b, and i0().
                    // The same flag also forces the key-hash call further down.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    // Each Y call pairs an a2.j_2 field with a value: e with measurePolicy, d with
                    // localMap, and, after the key-hash step, c with the materialized modifier.
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    // j0.a_2.B runs when composer.O is true or composer.L() differs from keyHash;
                    // when neither holds, the call is skipped.
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val icon = k7.q_2.u0()
                    val tint = i1.m0_2.d(4294286859L)
                    // This icon call comes after all setup calls and before composer.p(true), so
                    // it is issued between composer.Z() and that final call.
                    m0.m4_2.b(
                        icon, null,
                        androidx.compose.foundation.layout.c_2.n(modifier, 28f), tint, composer, 3504, 0
                    )
                    // Stays paired with composer.Z(): both run only on the path that draws, while
                    // the skip branch calls neither.
                    composer.p(true)
                } else {
                    composer.P()
                }
                return Unit
            }

            else -> {
                // Reached by index 29 and by any index outside 0 to 28, negatives included. An
                // unexpected index therefore produces this search-string call rather than an
                // error.
                val composer = p1 as p0.q_2
                val flags = (p2 as Number).toInt()
                if ((flags and 0x3) != 2 || !composer.C()) {
                    m0.g8_2.b(
                        "Rechercher un nom ou identifiant", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.P()
                }
                return Unit
            }
        }
    }

    /**
     * Holds one instance for each index from 0 to 29. The field names are labels only; the number
     * passed in alone decides which body runs.
     */
    companion object {
        @JvmField val emptyIconButton = ComposeLambdas(0)

        @JvmField val refreshLimitButton = ComposeLambdas(1)

        @JvmField val retryButton = ComposeLambdas(2)

        @JvmField val searchParticipantsField = ComposeLambdas(3)

        @JvmField val noLabelActionButton = ComposeLambdas(4)

        @JvmField val clearButton = ComposeLambdas(5)

        @JvmField val deletePhotoButton = ComposeLambdas(6)

        @JvmField val groupSettingsTitle = ComposeLambdas(7)

        @JvmField val showIconButton = ComposeLambdas(8)

        @JvmField val nameField = ComposeLambdas(9)

        @JvmField val aboutTitle = ComposeLambdas(10)

        @JvmField val creatorLabel = ComposeLambdas(11)

        @JvmField val removeMemberButton = ComposeLambdas(12)

        @JvmField val groupNameField = ComposeLambdas(13)

        @JvmField val actionIconButton = ComposeLambdas(14)

        @JvmField val deleteGroupTitle = ComposeLambdas(15)

        @JvmField val deleteMessagesWarning = ComposeLambdas(16)

        @JvmField val imageIconButton = ComposeLambdas(17)

        @JvmField val aboutHeading = ComposeLambdas(18)

        @JvmField val decorativeIcon = ComposeLambdas(19)

        @JvmField val usersLabel = ComposeLambdas(20)

        @JvmField val smallImageIcon = ComposeLambdas(21)

        @JvmField val adminsTitle = ComposeLambdas(22)

        @JvmField val smallShowIcon = ComposeLambdas(23)

        @JvmField val searchDiscussionField = ComposeLambdas(24)

        @JvmField val tintedActionIcon = ComposeLambdas(25)

        @JvmField val clearSearchButton = ComposeLambdas(26)

        @JvmField val dragHandle = ComposeLambdas(27)

        @JvmField val avatarCard = ComposeLambdas(28)

        @JvmField val searchNameOrIdField = ComposeLambdas(29)
    }
}
