package screens

/** The optional profile form (CategoryPanelContent kind 5): its error, shown under the first field. */
class ProfileFormState(@JvmField val error: String? = null)
