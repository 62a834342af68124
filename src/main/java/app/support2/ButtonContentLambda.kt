package app.support2

/**
 * The button and list-item contents of ErrorState.kt under the names the theme holders read them
 * by (ColorTokensPrimary, ThemeKeys2). Each name is the same shared lambda instance.
 */
object ButtonContentLambda {
    @JvmField val listItem = HeaderItemLambda
    @JvmField val retryOutlinedButton = RetryOutlinedButtonLambda
    @JvmField val createUserButton = CreateUserButtonLambda
    @JvmField val deleteButton = DeleteConfirmLambda
    @JvmField val cancelTextButton = DeleteCancelLambda
    @JvmField val releaseButton = ReleaseConfirmLambda
    @JvmField val cancelTextButtonTwo = ReleaseCancelLambda
    @JvmField val createButton = CreateConfirmLambda
    @JvmField val dashboardButton = DashboardButtonLambda
    @JvmField val createAccountButton = CreateAccountButtonLambda
    @JvmField val refreshButton = RefreshAnalyticsButtonLambda
    @JvmField val retryButton = RetryButtonLambda
    @JvmField val cancelTextButtonThree = CreateCancelLambda
    @JvmField val releaseFilledButton = ReleaseChipLambda
    @JvmField val dateButton = DateChipLambda
    @JvmField val deleteFilledButton = DeleteChipLambda
    @JvmField val applyButton = ApplyConfirmLambda
    @JvmField val cancelTextButtonFour = ApplyCancelLambda
    @JvmField val cancelTextButtonFive = ReactivateCancelLambda
    @JvmField val reactivateButton = ReactivateConfirmLambda
    @JvmField val closeButton = CloseButtonLambda
    @JvmField val modifyButton = EditButtonLambda
    @JvmField val copySummaryButton = CopySummaryButtonLambda
    @JvmField val reviewButton = CopyLogButtonLambda
    @JvmField val backButton = BackButtonLambda
    @JvmField val retryFilledButton = RetrySmallButtonLambda
    @JvmField val useButton = UseTextButtonLambda
    @JvmField val finishButton = FinishTextButtonLambda
}
