/*
 * Produces a fixed default value picked by an integer kind on each invoke, returning whatever
 * p0.d_2.Q gives back for that value and p0.p0_2.z. The defaults are the number 0, the empty
 * string, Boolean true or false, or a few fixed strings. The kind is set once at construction, so
 * one instance always passes the same default value to p0.d_2.Q.
 */
package app.support2;

public final class DefaultValueSupplier implements ee.a_2 {
    /**
     * Selects the branch in invoke; it is final, so it cannot change after construction.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, kind 14 passes "warning", kind 24 passes "all_admins" and kind 13 passes
        // Boolean.TRUE. Every call makes a fresh call to p0.d_2.Q rather than reusing an earlier
        // result.
        switch (this.kind) {
            case 0:
                return p0.d_2.Q(0, p0.p0_2.z);
            case 1:
                return p0.d_2.Q("", p0.p0_2.z);
            case 2:
                return p0.d_2.Q("", p0.p0_2.z);
            case 3:
                return p0.d_2.Q("Nouveauté", p0.p0_2.z);
            case 4:
                return p0.d_2.Q("", p0.p0_2.z);
            case 5:
                return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
            case 6:
                return p0.d_2.Q("Écrire à mon administrateur", p0.p0_2.z);
            case 7:
                return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
            case 8:
                return p0.d_2.Q("Ouvrir le lien", p0.p0_2.z);
            case 9:
                return p0.d_2.Q("", p0.p0_2.z);
            case 10:
                return p0.d_2.Q("", p0.p0_2.z);
            case 11:
                return p0.d_2.Q("", p0.p0_2.z);
            case 12:
                return p0.d_2.Q("", p0.p0_2.z);
            case 13:
                return p0.d_2.Q(Boolean.TRUE, p0.p0_2.z);
            case 14:
                return p0.d_2.Q("warning", p0.p0_2.z);
            case 15:
                return p0.d_2.Q("", p0.p0_2.z);
            case 16:
                return p0.d_2.Q(Boolean.TRUE, p0.p0_2.z);
            case 17:
                return p0.d_2.Q("", p0.p0_2.z);
            case 18:
                return p0.d_2.Q("", p0.p0_2.z);
            case 19:
                return p0.d_2.Q(Boolean.TRUE, p0.p0_2.z);
            case 20:
                return p0.d_2.Q(0, p0.p0_2.z);
            case 21:
                return p0.d_2.Q("", p0.p0_2.z);
            case 22:
                return p0.d_2.Q(0, p0.p0_2.z);
            case 23:
                return p0.d_2.Q("", p0.p0_2.z);
            case 24:
                return p0.d_2.Q("all_admins", p0.p0_2.z);
            case 25:
                return p0.d_2.Q("", p0.p0_2.z);
            case 26:
                return p0.d_2.Q("", p0.p0_2.z);
            case 27:
                return p0.d_2.Q(0, p0.p0_2.z);
            case 28:
                return p0.d_2.Q(0, p0.p0_2.z);
            // Any kind outside 0 to 28, including a negative one, lands here and gets the same 0
            // default as kind 0.
            default:
                return p0.d_2.Q(0, p0.p0_2.z);
        }
    }
}
