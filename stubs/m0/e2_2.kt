// Stand-in for material3's SelectableDates under its R8 name m0.e2_2: which years a date picker
// offers (every one unless a picker says otherwise).
package m0

interface e2_2 {
    fun isSelectableYear(year: Int): Boolean = true
}
