package app.update

/**
 * The update gate as the screens name it: what [AuthViewModel.checkForUpdate] gives (the class
 * declared as [UpdateGateState]).
 */
typealias UpdateInfo = UpdateGateState
