package app.notifications

import java.util.concurrent.atomic.AtomicInteger

/** Source of push notification ids, one per posted notification. */
object NotificationIds {
    @JvmField
    val counter = AtomicInteger()
}
