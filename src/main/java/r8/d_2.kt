package r8

/** A choice in a list of options; [a] is its id, compared with the selected one (ComposeContentLambda2's option label). */
class d_2(@JvmField val a: String)
