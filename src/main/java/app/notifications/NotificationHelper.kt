/*
 * Builds and posts notifications from a map of string fields. prepareAndShow registers the
 * "DEFAULT" channel and drops promotion or update messages that don't apply. It then loads the
 * optional image and icon through getDrawable and calls showNotification once they arrive.
 * showNotification chooses what a tap opens, sets text and styles, and posts only when
 * POST_NOTIFICATIONS is granted.
 */
package app.notifications

import androidx.collection.ArrayMap
import com.notifications.firebase.getDrawable
import com.selbero.R

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationHelper {

    fun showNotification(
        context: Context,
        data: ArrayMap<String, String>?,
        largeIcon: Bitmap? = null,
        bigPicture: Bitmap? = null
    ) {
        // incrementAndGet gives each call a new id, so a later notification is posted beside
        // earlier ones rather than replacing them.
        val id = NotificationIds.counter.incrementAndGet()
        // A null map or a missing key leaves that field as an empty string.
        val title = data?.get("title") ?: ""
        val description = data?.get("short_desc") ?: ""
        val extraData = data?.get("long_desc") ?: ""
        val destinationLink = data?.get("deeplink") ?: ""

        val pendingIntent = if (destinationLink.isEmpty()) {
            // Without a deeplink the notification opens the splash screen, looked up by class name
            val intent = Intent(context, NotificationHelper::class.java.classLoader?.loadClass("com.selbero.ui.activities.splash_screen.SplashActivity"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // With request code 0 and FLAG_UPDATE_CURRENT, an intent equal in action, data and
            // component to an earlier one reuses that PendingIntent, and this call's extras
            // replace the earlier ones.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destinationLink))
            if (destinationLink.startsWith("music://home")) {
                intent.putExtra("type", data?.get("type") ?: "")
                intent.putExtra("id", data?.get("video_id") ?: "")
            }
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The channel id must match the one prepareAndShow creates; calling this directly relies
        // on that channel already existing.
        val builder = NotificationCompat.Builder(context, "DEFAULT")
            .setSmallIcon(R.drawable.ic_bullet_notification)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0L, 100L, 200L, 300L))
            .setPriority(
                if (data != null && data.containsKey("priority"))
                    NotificationCompat.PRIORITY_HIGH
                else
                    NotificationCompat.PRIORITY_DEFAULT
            )

        if (extraData.isNotEmpty()) {
            val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(extraData)
            builder.setStyle(bigTextStyle)
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        // setStyle keeps only the last style, so when both long_desc and a big picture are present
        // the picture replaces the big text.
        if (bigPicture != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bigPicture)
            builder.setStyle(bigPictureStyle)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // Without the grant the notification is silently dropped, though its id has already been
        // taken.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(id, builder.build())
        }
    }

    fun prepareAndShow(context: Context, data: ArrayMap<String, String>?) {
        // Creating a channel whose id already exists doesn't change its importance, so this is
        // repeated on every call without resetting user choices.
        val channel = NotificationChannel("DEFAULT", "Default", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Default"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        val notificationType = data?.get("type") ?: ""
        val iconUrl = data?.get("icon") ?: ""
        val imageUrl = data?.get("img") ?: ""
        val promoData = data?.get("deeplink") ?: ""

        if (notificationType == "app_promotion") {
            // Promotions are skipped when the promoted app is already installed
            val packageName = promoData.split("=")[1]
            val packageManagerInstance = context.packageManager
            val isInstalled = try {
                val appInfo = packageManagerInstance.getApplicationInfo(packageName, 0)
                // An installed but disabled app counts as not installed, so the promotion is still
                // shown.
                appInfo.enabled
            } catch (ex: PackageManager.NameNotFoundException) {
                false
            }
            if (isInstalled) {
                return
            }
        } else if (notificationType == "app_update") {
            // Update prompts are skipped when the installed version already matches
            val updateVersion = data?.get("version") ?: ""
            val currentVersionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (ex: PackageManager.NameNotFoundException) {
                ""
            }
            // The comparison is exact text, so "2.1" against "2.1.0" differs and the prompt is
            // shown.
            if (currentVersionName == updateVersion) {
                return
            }
        }

        if (imageUrl.isNotEmpty()) {
            if (iconUrl.isNotEmpty()) {
                // The icon load starts only inside the image callback, so showNotification runs
                // once both have returned; a result that isn't a BitmapDrawable is passed as null.
                getDrawable(context, imageUrl) { imageUrlLoaded ->
                    getDrawable(context, iconUrl) { iconUrlLoaded ->
                        showNotification(context, data, (iconUrlLoaded as? BitmapDrawable)?.bitmap, (imageUrlLoaded as? BitmapDrawable)?.bitmap)
                    }
                }
            } else {
                getDrawable(context, imageUrl) { imageUrlLoaded ->
                    showNotification(context, data, null, (imageUrlLoaded as? BitmapDrawable)?.bitmap)
                }
            }
        } else if (iconUrl.isNotEmpty()) {
            getDrawable(context, iconUrl) { iconUrlLoaded ->
                showNotification(context, data, (iconUrlLoaded as? BitmapDrawable)?.bitmap, null)
            }
        } else {
            // With no image or icon URL, the notification is posted at once without any loading.
            showNotification(context, data)
        }
    }
}
