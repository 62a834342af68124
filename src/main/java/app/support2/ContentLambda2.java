/*
 * Composable two-argument callback with three constructors, each of which fixes a kind and fills
 * the shared fields with different types. invoke switches on that kind and casts the generic
 * fields back to what the matching constructor stored. Kind 0 renders LabeledText.actionRow, kind
 * 1 renders CategoryViews.categoryItem, and kind 2 renders ComposeHelpers.iconAction. Each call
 * returns Unit.
 */
package app.support2;

import categories.CategoryViews;
import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.CategoryEngagementStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import labels.LabeledText;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final int size;
    public final boolean isButtonB;
    public final Function0 action;
    /**
     * page, extra and detail are typed Object because what they hold depends on kind. For kind 0
     * they hold three Function0 values, for kind 2 the icon, label and Modifier, and for kind 1 a
     * page callback, the category and the engagement status.
     */
    public final Object page;
    public final Object extra;
    public final Object detail;

    public ContentLambda2(int size, boolean isButtonB, Function0 action, Function0 page, Function0 extra, Function0 detail, int flags) {
        this.kind = 0;
        this.size = size;
        this.isButtonB = isButtonB;
        this.action = action;
        this.page = page;
        this.extra = extra;
        this.detail = detail;
    }

    /**
     * Stores kind 2. Here size acts as a flag value: invoke ORs 1 into it and passes the result
     * through ChangedFlags.updateChangedFlags.
     */
    public ContentLambda2(ImageVector icon, String label, Function0 action, boolean isButtonB, Modifier modifier, int size) {
        this.kind = 2;
        this.page = icon;
        this.extra = label;
        this.action = action;
        this.isButtonB = isButtonB;
        this.detail = modifier;
        this.size = size;
    }

    public ContentLambda2(AppCategory category, int size, CategoryEngagementStatus status, boolean isButtonB, Function0 action, Function0 page, int flags) {
        this.kind = 1;
        this.extra = category;
        this.size = size;
        this.detail = status;
        this.isButtonB = isButtonB;
        this.action = action;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 pass fixed constants to ChangedFlags.updateChangedFlags instead of
                // any captured value.
                int c02 = ChangedFlags.updateChangedFlags(224641);
                LabeledText.actionRow(this.size, this.isButtonB, this.action, (Function0) this.page, (Function0) this.extra, (Function0) this.detail, composer, c02);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int c03 = ChangedFlags.updateChangedFlags(1);
                CategoryViews.categoryItem((AppCategory) this.extra, this.size, (CategoryEngagementStatus) this.detail, this.isButtonB, this.action, (Function0) this.page, composer2, c03);
                break;
            // The casts here succeed only for objects built by the kind 2 constructor. The other
            // constructors set kind to 0 or 1 in a final field, so they never reach this branch.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int c04 = ChangedFlags.updateChangedFlags(this.size | 1);
                ComposeHelpers.iconAction((ImageVector) this.page, (String) this.extra, this.action, this.isButtonB, (Modifier) this.detail, composer3, c04);
                break;
        }
        return Unit.INSTANCE;
    }
}
