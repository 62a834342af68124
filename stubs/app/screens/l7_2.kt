// Stand-in for material3's SheetValue under its R8 name app.screens.l7_2: where a bottom sheet rests.
package app.screens

enum class l7_2 { Hidden, Expanded, PartiallyExpanded }
