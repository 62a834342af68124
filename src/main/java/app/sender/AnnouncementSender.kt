package app.sender

import kotlinx.coroutines.CoroutineScope

/**
 * The scope SupportScreenContent2's composer sends the king's private message on: its send
 * (SupportSendTask kind 0) takes it as a CoroutineScope.
 */
class AnnouncementSender(scope: CoroutineScope) : CoroutineScope by scope
