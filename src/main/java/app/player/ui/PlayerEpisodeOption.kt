package app.player.ui

class PlayerEpisodeOption(
    val key: String,
    val label: String
) {
    /**
     * Equality uses key and label only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerEpisodeOption) return false
        return key == other.key && label == other.label
    }

    // same hash as key, label and an empty sub label
    override fun hashCode(): Int = (key.hashCode() * 31 + label.hashCode()) * 31

    override fun toString(): String = "PlayerEpisodeOption(key=$key, label=$label, subLabel=)"
}
