// Stand-in for androidx.compose.ui.unit.TextUnitKt under the invented name units.UnitsKt
// (sp as the packed Long, as ge.a_2).
package units

import androidx.compose.material.icons.filled.Group

object UnitsKt {
    @JvmStatic fun spInt(value: Int): Long = ge.a_2.z(value)
    @JvmStatic fun sp(value: Int): Long = ge.a_2.z(value)
    @JvmStatic fun spDouble(value: Double): Long = ge.a_2.y(value)
    @JvmStatic fun sp(value: Double): Long = ge.a_2.y(value)
}

/** The same under the name units.UnitHelpers. */
object UnitHelpers {
    @JvmStatic fun sp(value: Int): Long = ge.a_2.z(value)
    @JvmStatic fun spFromDouble(value: Double): Long = ge.a_2.y(value)
    /** The group icon a group without a photo shows (SupportThreadContent2). */
    @JvmStatic fun groupIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Group
}
