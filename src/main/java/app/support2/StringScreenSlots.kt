package app.support2

import androidx.compose.runtime.Composable

/**
 * [StringScreenLambda]'s slots as SettingKeys2 reads them: named shared instances, each drawing the
 * slot of its index.
 */
class StringScreenLambda private constructor(private val index: Int, @Suppress("UNUSED_PARAMETER") named: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() = StringScreenLambda(index).invoke()

    companion object {
        /** 27: where the finished videos are kept, in French and Malagasy. */
        @JvmField val DownloadCompleteDialog = StringScreenLambda(27, true)
        /** 28: the file was saved in Download. */
        @JvmField val FileSavedNotice = StringScreenLambda(28, true)
        /** The last slot: the copy to Download was refused, the file kept in the app. */
        @JvmField val CopyFailedNotice = StringScreenLambda(29, true)
        /** 11 and 12: the payment reference field's label and placeholder. */
        @JvmField val ReferenceLabel = StringScreenLambda(11, true)
        @JvmField val ReferencePlaceholder = StringScreenLambda(12, true)
    }
}
