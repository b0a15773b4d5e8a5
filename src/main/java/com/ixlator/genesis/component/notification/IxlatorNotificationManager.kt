package com.ixlator.genesis.component.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.MainActivity

/**
 * Manage the Notifications which alert user
 * the meditation time
 * For every notification, a channel needs to be created
 */
class IxlatorNotificationManager(private val context: Context) {

  companion object {
    const val CHANNEL_ID = "ixlator_channel"
    const val NOTIFICATION_ID = 12345
  }

  /**
   * This function create the channel that is going to be used on the notifications
   */
  private fun createNotificationChannel() {
    // Notification channels exist only from API 26. Creating a channel that already has this ID
    // does not add a duplicate, so this can run before every notification.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = context.getString(R.string.channel_name)
      val importance = NotificationManager.IMPORTANCE_DEFAULT
      val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
        setShowBadge(false)
      }

      // Register the channel with the system
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  /**
   * This function shows the meditation reminder notification on the Pull Down Shade
   */
  fun showReminderNotification() {
    createNotificationChannel()

    // CLEAR_TASK only takes effect together with NEW_TASK.
    val intent = Intent(context, MainActivity::class.java).apply {
      // Start the Activity in a new task, clearing any existing one
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it on each
    // call.
    val pendingIntent: PendingIntent =
      PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    // setPriority applies below API 26. From API 26 the channel importance is used.
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_notification) // Icon to be displayed at Status Bar
      .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // Define colour for the small icon
      .setContentTitle(context.getString(R.string.notification_title))
      .setContentText("Time to meditate \uD83D\uDE0C")
      .setContentIntent(pendingIntent)
      .setAutoCancel(true) // Dismiss notification once user tap on it
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    // Because NOTIFICATION_ID is fixed, a new reminder replaces the previous one instead of
    // stacking.
    val notificationManager = NotificationManagerCompat.from(context)
    // notificationId is a unique int for each notification that you must define
    notificationManager.notify(NOTIFICATION_ID, builder.build())
  }
}
