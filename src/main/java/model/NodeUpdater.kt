package model

/** A labelled chip's content (ComposeContentLambda case 2 draws its [label] between two icons). */
class NodeUpdater(val label: String)
