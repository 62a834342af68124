/*
 * Orders AppCategory values by a score that ChatIcons.score computes from the category list, the
 * search query and the selected category.
 */
package app.support2;

import app.support.ChatIcons;
import com.dorletia.madaflixapp.data.AppCategory;

import java.util.ArrayList;
import java.util.Comparator;

public final class CategoryComparator implements Comparator {
    public final ArrayList categories;
    public final String query;
    public final AppCategory selectedCategory;

    public CategoryComparator(ArrayList categories, String query, AppCategory selectedCategory) {
        this.categories = categories;
        this.query = query;
        this.selectedCategory = selectedCategory;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AppCategory appCategory = (AppCategory) obj2;
        // The second argument is scored first and passed first to jf.l_2.z, which swaps the
        // operands relative to compare(a, b). Reversing them would flip the resulting order.
        int score = ChatIcons.score(this.categories, this.query, this.selectedCategory, appCategory);
        return jf.l_2.z(score, ChatIcons.score(this.categories, this.query, this.selectedCategory, (AppCategory) obj));
    }
}
