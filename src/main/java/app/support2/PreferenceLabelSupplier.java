/*
 * Derives one string from the given text according to kind and returns it through p0.d_2.Q with
 * p0.p0_2.z. Depending on kind, it falls back to a fixed route name, reads a saved support filter
 * from AppPreferences with a default, or looks up the lower-cased text in one of RoleRegistry's
 * two maps.
 */
package app.support2;

import com.dorletia.madaflixapp.data.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class PreferenceLabelSupplier implements ee.a_2 {
    public final int kind;
    public final String text;

    public PreferenceLabelSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String route = this.text;
                // A null text gives "splash"; any other text, even an empty one, is used as it is.
                if (route == null) {
                    route = "splash";
                }
                return p0.d_2.Q(route, p0.p0_2.z);
            case 1:
                // Only whether text is null counts here: any non-null text, including "", gives
                // "__finish__".
                return p0.d_2.Q(this.text != null ? "__finish__" : "main", p0.p0_2.z);
            case 2:
                return p0.d_2.Q(AppPreferences.INSTANCE.getSupportStatusFilter(this.text, "Open"), p0.p0_2.z);
            case 3:
                return p0.d_2.Q(AppPreferences.INSTANCE.getSupportAudienceFilter(this.text, "All"), p0.p0_2.z);
            case 4:
                LinkedHashMap scopes = RoleRegistry.roleScopes;
                Locale locale = Locale.ROOT;
                String role = this.text;
                // Lower-cases the role with the root locale before the lookup
                String lowerCase = p0.m_2.A(locale, "ROOT", role, locale, "toLowerCase(...)");
                // For example, text "Admin" is looked up as "admin"; a role missing from
                // roleScopes falls back to "Admins".
                String scope = (String) scopes.get(lowerCase);
                if (scope == null) {
                    scope = "Admins";
                }
                return p0.d_2.Q(scope, p0.p0_2.z);
            default:
                LinkedHashMap queries = RoleRegistry.roleQueries;
                Locale rootLocale = Locale.ROOT;
                String queryRole = this.text;
                // Uses the same root-locale lowering as kind 4, but a role missing from
                // roleQueries yields the empty string instead.
                String queryRoleLowerCase = p0.m_2.A(rootLocale, "ROOT", queryRole, rootLocale, "toLowerCase(...)");
                String query = (String) queries.get(queryRoleLowerCase);
                if (query == null) {
                    query = "";
                }
                return p0.d_2.Q(query, p0.p0_2.z);
        }
    }
}
