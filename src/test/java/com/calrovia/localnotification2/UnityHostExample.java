/*
 * Plays through a short session as a runnable demo rather than a check. It starts the player
 * activity, schedules two notifications, cancels one, waits in real time until the other is due,
 * fires it, posts one directly and removes the first. After each step show() prints the pending
 * alarms and the active notifications held by the shadow managers, so the output traces how each
 * call changes Android's state. Nothing is asserted.
 */
package com.calrovia.localnotification2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.unity3d.player.UnityPlayerActivity;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The start: plays the host's part that Unity plays on a device. It starts the player activity,
 * makes the calls that Unity's C# makes, and prints after each step what Android then holds.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	/**
	 * Set in run() and read by show(), so show() may only be called after both are assigned.
	 */
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Test
	public void run() throws InterruptedException
	{
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		Context context = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		show("Unity started its player");

		LocalNotification.sendNotification(1, 2, "Daily bonus", "Your reward is ready", "Rewards");
		LocalNotification.sendNotification(2, 3600, "Energy full", "Come back and play", "");
		show("sendNotification(1, 2 s) and sendNotification(2, 3600 s)");

		LocalNotification.cancelNotification(2);
		show("cancelNotification(2)");

		// With alarm 2 cancelled, the earliest alarm is the one for request code 1, due about 2 s
		// after scheduling.
		ScheduledAlarm due = alarms.peekNextScheduledAlarm();
		// Waits until the alarm is due, as a device would. Math.max keeps the wait from going
		// negative when it is already late: due in 1800 ms sleeps 1800, and 50 ms late sleeps 0.
		// Thread.sleep throws on a negative value.
		Thread.sleep(Math.max(0, due.triggerAtTime - System.currentTimeMillis()));
		alarms.fireAlarm(due);
		// Runs the receiver's broadcast so that notification 1 is actually posted before it is
		// printed.
		shadowOf(Looper.getMainLooper()).idle();
		show("alarm 1 fired when due");

		LocalNotification.sendNotificationDirect(3, "Welcome back", "Posted at once", "News");
		show("sendNotificationDirect(3)");

		// Removes the shown notification 1 and leaves 3.
		LocalNotification.deleteNotifiedMessage(1);
		show("deleteNotifiedMessage(1)");
	}

	private void show(String step)
	{
		System.out.println("== " + step);
		long now = System.currentTimeMillis();
		System.out.println("  alarms: " + alarms.getScheduledAlarms().size());
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms())
		{
			// The PendingIntent's request code tells which call scheduled the alarm. Adding 999
			// before dividing rounds the wait up to whole seconds: 3599001 ms prints 3600 s, 1 ms
			// prints 1 s, and 0 ms prints 0 s.
			System.out.println("    request code " + shadowOf(alarm.operation).getRequestCode()
					+ " due " + Instant.ofEpochMilli(alarm.triggerAtTime)
					+ " (in " + (alarm.triggerAtTime - now + 999) / 1000 + " s)");
		}
		System.out.println("  notifications shown: " + notifications.size());
		for (StatusBarNotification shown : notifications.getActiveNotifications())
		{
			Notification notification = shown.getNotification();
			// An empty sub text leaves this extra null, and it prints as "none".
			CharSequence subText = notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
			System.out.println("    id " + shown.getId()
					+ ": title \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ "\", text \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
					+ "\", sub text " + (subText == null ? "none" : "\"" + subText + "\""));
		}
	}
}
