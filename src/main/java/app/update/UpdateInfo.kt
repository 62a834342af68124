package app.update

/**
 * The update gate as the screens name it: what [AuthViewModel.checkForUpdate] gives (the class
 * the first commit declares as [UpdateGateState]).
 */
typealias UpdateInfo = UpdateGateState
