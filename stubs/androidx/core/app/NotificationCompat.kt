// Stand-in for androidx.core.app.NotificationCompat (androidx.core, Android-only, not served here).
// Builder keeps what it is given in public fields, as the real one does (mNotification, mColor,
// mContentTitle, ...: called here under their short names), and build() hands them on to
// android.app.Notification.Builder, as the real NotificationCompatBuilder does.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

open class NotificationCompat {
    class Builder(
        @JvmField val context: Context,
        @JvmField val channelId: String,
    ) {
        /** The notification the builder fills in directly (icon, flags, when), as mNotification. */
        @JvmField val notification: Notification = Notification().apply {
            `when` = System.currentTimeMillis()
            audioStreamType = Notification.STREAM_DEFAULT
        }
        @JvmField var color: Int = 0
        @JvmField var contentTitle: CharSequence? = null
        @JvmField var contentText: CharSequence? = null
        @JvmField var contentIntent: PendingIntent? = null
        @JvmField var priority: Int = 0
        @JvmField var category: String? = null
        private var style: Style? = null
        private var subText: CharSequence? = null
        private var ticker: CharSequence? = null
        private var showWhen = true
        private val actions = mutableListOf<Notification.Action>()

        fun setSmallIcon(icon: Int): Builder = apply { notification.icon = icon }

        fun setContentTitle(title: CharSequence?): Builder = apply { contentTitle = textOf(title) }

        fun setContentText(text: CharSequence?): Builder = apply { contentText = textOf(text) }

        fun setSubText(text: CharSequence?): Builder = apply { subText = textOf(text) }

        fun setTicker(text: CharSequence?): Builder = apply { ticker = textOf(text) }

        fun setPriority(priority: Int): Builder = apply { this.priority = priority }

        fun setCategory(category: String?): Builder = apply { this.category = category }

        fun setContentIntent(intent: PendingIntent?): Builder = apply { contentIntent = intent }

        fun setAutoCancel(autoCancel: Boolean): Builder = apply { setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel) }

        fun setOnlyAlertOnce(onlyAlertOnce: Boolean): Builder = apply { setFlag(Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce) }

        fun setShowWhen(show: Boolean): Builder = apply { showWhen = show }

        fun setWhen(time: Long): Builder = apply { notification.`when` = time }

        /**
         * Actions are kept as platform Notification.Action objects in a private list, whereas
         * androidx keeps NotificationCompat.Action objects in its public mActions list.
         */
        fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?): Builder = apply {
            @Suppress("DEPRECATION")
            actions += Notification.Action.Builder(icon, textOf(title), intent).build()
        }

        /**
         * Only keeps the style here, whereas androidx's setStyle also links the style back to this
         * builder through setBuilder, and this stub's Style has no field for that.
         */
        fun setStyle(style: Style?): Builder {
            this.style = style
            return this
        }

        /** Sets or clears [mask] in the notification's flags (16 = auto-cancel). */
        fun setFlag(mask: Int, value: Boolean) {
            notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
        }

        fun build(): Notification {
            val platform =
                if (Build.VERSION.SDK_INT >= 26) {
                    Notification.Builder(context, channelId)
                } else {
                    @Suppress("DEPRECATION")
                    Notification.Builder(context)
                }
            val flags = notification.flags
            platform
                .setWhen(notification.`when`)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing(flags and Notification.FLAG_ONGOING_EVENT != 0)
                .setOnlyAlertOnce(flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
                .setAutoCancel(flags and Notification.FLAG_AUTO_CANCEL != 0)
                .setDefaults(notification.defaults)
                .setCategory(category)
                .setColor(color)
            @Suppress("DEPRECATION")
            platform.setPriority(priority)
            style?.apply(platform)
            platform.setSubText(subText).setTicker(ticker).setShowWhen(showWhen)
            actions.forEach { platform.addAction(it) }
            return platform.build()
        }

        companion object {
            /** The real limitCharSequenceLength: text is cut to 5 KiB characters. */
            @JvmStatic
            fun textOf(text: CharSequence?): CharSequence? =
                if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
        }
    }

    companion object {
        const val PRIORITY_HIGH = 1
        const val CATEGORY_RECOMMENDATION = "recommendation"
    }

    abstract class Style {
        internal abstract fun apply(builder: Notification.Builder)
    }

    class BigTextStyle : Style() {
        /** The expanded text, as mBigText. */
        @JvmField var bigText: CharSequence? = null

        fun bigText(text: CharSequence?): BigTextStyle = apply { bigText = Builder.textOf(text) }

        override fun apply(builder: Notification.Builder) {
            builder.setStyle(Notification.BigTextStyle().bigText(bigText))
        }
    }
}
