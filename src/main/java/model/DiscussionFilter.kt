package model

/** Which discussions a list shows; an empty list says why by it (ComposeContentLambda's last case). */
enum class DiscussionFilter { All, Open, Closed }
