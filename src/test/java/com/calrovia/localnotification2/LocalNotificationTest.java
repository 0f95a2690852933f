/*
 * Drives LocalNotification's static calls the way Unity's C# would, then checks through
 * Robolectric's shadow alarm and notification managers what Android ends up holding. Each test
 * starts from a freshly created player activity, so UnityPlayer.currentActivity is set before any
 * plug-in call. A scheduled notification shows up first only as an alarm, and becomes a
 * notification only after fire() delivers that alarm and drains the main looper. The cases cover
 * scheduling, direct posting, cancel versus delete, reuse of a request code, and a receiver intent
 * that carries no id.
 */
package com.calrovia.localnotification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

/** Each job as Unity's C# calls it, with the player activity started as Unity starts it. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest
{
	/**
	 * Application context, used to fetch the system services and to build intents for the
	 * receiver.
	 */
	private Context context;
	/**
	 * Records what was handed to AlarmManager instead of scheduling anything, so tests can list
	 * and fire the alarms themselves.
	 */
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void startPlayer()
	{
		// setup() takes the activity through onCreate, which stores it in
		// UnityPlayer.currentActivity, the field the plug-in reads, so this has to run before any
		// LocalNotification call.
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		context = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/**
	 * fireAlarm sends the alarm's PendingIntent, but the broadcast to the receiver is queued on
	 * the main looper, so idle() must run it before the test looks for the notification.
	 */
	private void fire(ScheduledAlarm alarm)
	{
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void scheduledNotificationIsPostedByTheReceiverWhenItsAlarmFires()
	{
		// The trigger time is taken from the wall clock inside the call, so it is bracketed: with
		// before = 1000 and after = 1005, a 60 s delay must land between 61000 and 61005 ms.
		long before = System.currentTimeMillis();
		LocalNotification.sendNotification(7, 60, "Title", "Text", "Sub");
		long after = System.currentTimeMillis();

		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(1, scheduled.size());
		ScheduledAlarm alarm = scheduled.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertTrue(alarm.triggerAtTime >= before + 60000 && alarm.triggerAtTime <= after + 60000);
		// Nothing is posted until the alarm fires.
		assertEquals(0, notifications.size());

		fire(alarm);

		// The notification is posted under the same number that was passed as the request code.
		Notification notification = notifications.getNotification(7);
		assertNotNull(notification);
		assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Sub", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
		assertEquals(R.drawable.smallicon, notification.getSmallIcon().getResId());
		assertNotNull(notification.getLargeIcon());
		// The tap intent must target the player activity, so tapping the notification brings the
		// game back.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(UnityPlayerActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void directNotificationIsShownAtOnce()
	{
		LocalNotification.sendNotificationDirect(3, "Now", "Posted now", "Sub");

		Notification notification = notifications.getNotification(3);
		assertNotNull(notification);
		assertEquals("Now", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// Direct posting must not also leave an alarm behind.
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void cancelRemovesOnlyThatAlarm()
	{
		LocalNotification.sendNotification(1, 60, "One", "Text", "");
		LocalNotification.sendNotification(2, 120, "Two", "Text", "");

		// Only request code 1 is cancelled, so the one alarm left belongs to 2, and firing it
		// posts 2 and never 1.
		LocalNotification.cancelNotification(1);

		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(1, scheduled.size());
		fire(scheduled.get(0));
		assertNull(notifications.getNotification(1));
		assertNotNull(notifications.getNotification(2));
	}

	@Test
	public void removeTakesAwayTheShownNotificationAndLeavesThePendingAlarm()
	{
		LocalNotification.sendNotificationDirect(4, "Shown", "Text", "");
		LocalNotification.sendNotification(4, 60, "Later", "Text", "");

		// The shown notification and the pending alarm share code 4, yet deleting takes away only
		// the shown one.
		LocalNotification.deleteNotifiedMessage(4);

		assertEquals(0, notifications.size());
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void earlierNotificationStillOpensTheAppAfterAnotherIsPosted()
	{
		LocalNotification.sendNotificationDirect(8, "First", "Text", "");
		LocalNotification.sendNotificationDirect(9, "Second", "Text", "");

		// Posting id 9 must not cancel the tap PendingIntent that id 8 still holds.
		assertFalse(shadowOf(notifications.getNotification(8).contentIntent).isCanceled());
	}

	@Test
	public void emptySubTextIsLeftOut()
	{
		LocalNotification.sendNotificationDirect(5, "Title", "Text", "");

		// An empty sub text leaves the extra out altogether (null), rather than setting an empty
		// string.
		assertNull(notifications.getNotification(5).extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
	}

	@Test
	public void reusedRequestCodeReplacesThePendingAlarmAndItsExtras()
	{
		LocalNotification.sendNotification(6, 60, "First", "Text", "");
		LocalNotification.sendNotification(6, 120, "Second", "Text", "");

		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		// The second call with code 6 replaces the first alarm instead of adding one, and firing
		// it shows "Second", so the new extras replace the old ones too.
		assertEquals(1, scheduled.size());
		fire(scheduled.get(0));
		assertEquals("Second", notifications.getNotification(6).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
	}

	@Test
	public void intentWithoutIdPostsAsZero()
	{
		// The receiver is called directly with no id extra, bypassing AlarmManager, and it then
		// posts under id 0.
		Intent intent = new Intent(context, LocalNotificationReceiver.class)
				.putExtra(LocalNotification.INTENT_KEY_CONTENTTITLE, "No id");

		new LocalNotificationReceiver().onReceive(context, intent);

		assertEquals("No id", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
	}
}
