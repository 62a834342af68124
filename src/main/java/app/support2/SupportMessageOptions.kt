package app.support2

/**
 * The options a message's sheet offers (SupportDialogLambda2 case 0 hands it to
 * [app.actions.ActionStrings.E]): the labels of the rows, in order.
 */
class SupportMessageOptions(val labels: List<String>)
