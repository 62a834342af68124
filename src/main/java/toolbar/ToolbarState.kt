package toolbar

/** What the floating toolbar (CategoryPanelContent kind 3) shows: its title. */
class ToolbarState(@JvmField val title: String)
