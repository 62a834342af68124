package v8

/** The update card's state (ComposeContentLambda2 kind 2): the one update gate. */
typealias c_2 = app.update.UpdateGateState
