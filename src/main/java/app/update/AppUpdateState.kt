package app.update

/** The update gate's state under the name the update check (DispatchingSuspendLambda kind 21) builds it. */
typealias AppUpdateState = UpdateGateState
