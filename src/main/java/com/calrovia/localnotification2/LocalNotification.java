/*
 * Schedules, shows and removes Android status-bar notifications for a Unity player. A delayed
 * notification is an RTC_WAKEUP alarm whose broadcast carries the title, text and subtext as
 * extras. LocalNotificationReceiver later passes those extras to the same builder used for
 * immediate notifications. The request code given when scheduling is both the alarm
 * PendingIntent's code and, through the receiver, the notification ID. So cancelling a pending
 * alarm or deleting a shown notification both take that same number.
 */
package com.calrovia.localnotification2;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalNotification
{
	/**
	 * Extra keys shared with LocalNotificationReceiver, which reads them back; the value under the
	 * ID key becomes the notification ID.
	 */
	public static final String INTENT_KEY_REQUESTCODE = "ID";
	public static final String INTENT_KEY_CONTENTTITLE = "TITLE";
	public static final String INTENT_KEY_CONTENTTEXT = "TEXT";
	public static final String INTENT_KEY_SUBTEXT = "SUBTEXT";
	 
	public static final int SMALL_ICON = R.drawable.smallicon; 

	/**
	 * second is a delay counted from the call, e.g. 60 fires one minute later. Scheduling again
	 * with the same requestCode matches the existing PendingIntent, since extras take no part in
	 * matching. FLAG_UPDATE_CURRENT then replaces its extras, and set() moves that alarm rather
	 * than adding one.
	 */
	public static void sendNotification
	(
			int requestCode,
			int second,
			String contentTitle,
			String contentText,
			String subText
			)
	{
		try
		{
			Context context = getApplicationContext();

			Calendar calendar = Calendar.getInstance();
			// Calendar.add carries overflow into minutes and hours, so 90 becomes 1 minute 30
			// seconds.
			calendar.add (Calendar.SECOND, second);

			Intent intent = new Intent (context, LocalNotificationReceiver.class);
			intent.putExtra (INTENT_KEY_REQUESTCODE, requestCode);
			intent.putExtra (INTENT_KEY_CONTENTTITLE, contentTitle);
			intent.putExtra (INTENT_KEY_CONTENTTEXT, contentText);
			intent.putExtra (INTENT_KEY_SUBTEXT, subText);

			PendingIntent pendingIntent = PendingIntent.getBroadcast (
					context,
					requestCode,
					intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager manager = (AlarmManager)context.getSystemService (Context.ALARM_SERVICE);

			manager.set (AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void sendNotificationDirect
	(
			int notifyID,
			String contentTitle,
			String contentText,
			String subText
			)
	{
		LocalNotification.sendNotificationDirect(getApplicationContext(), notifyID, contentTitle, contentText, subText);
	}
	
	/**
	 * Takes the context from the caller, so the receiver can pass its own broadcast context.
	 */
	public static void sendNotificationDirect
	(
			Context context,
			int notifyID,
			String contentTitle,
			String contentText,
			String subText
			)
	{

		try
		{		      
			NotificationCompat.Builder builder = new NotificationCompat.Builder (context)
						.setSmallIcon (SMALL_ICON)
						.setContentTitle (contentTitle)
						.setContentText (contentText);
			
			// A null or empty subText leaves the subtext line off the notification.
			if (isNullOrEmpty (subText) == false)
			{
				builder.setSubText (subText);
			}
			
			// Null when the icon cannot be decoded; the notification is then shown without a large
			// icon.
			Bitmap bitmap = getApplicationIcon (context);
			
			if (bitmap != null)
			{
				builder.setLargeIcon (bitmap);
			}
			
			Intent launchIntent = context.getPackageManager()
            		.getLaunchIntentForPackage (context.getPackageName());
			
			// All notifications share request code 0 and so one launch PendingIntent, which each
			// call updates; notifications shown before keep opening the app.
			PendingIntent pendingIntent = PendingIntent.getActivity (context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			        
			builder.setContentIntent (pendingIntent);
			
			
			NotificationManager notificationManager = (NotificationManager)context.getSystemService (Context.NOTIFICATION_SERVICE);
			// Posting with an ID already shown replaces that notification instead of adding a
			// second one.
			notificationManager.notify (notifyID, builder.build());
						
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the scheduling intent without extras, which still matches because matching ignores
	 * extras; requestCode must equal the one given to sendNotification.
	 */
	public static void cancelNotification
	(
			int requestCode
			)
	{
		try
		{
			Context context = getApplicationContext();

			Intent intent = new Intent (context, LocalNotificationReceiver.class);

			PendingIntent pendingIntent = PendingIntent.getBroadcast (
					context,
					requestCode,
					intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService (Context.ALARM_SERVICE);
			alarmManager.cancel (pendingIntent);

			// Also cancels the PendingIntent itself, so a later lookup with this code creates a
			// fresh one.
			pendingIntent.cancel();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	/**
	 * For delayed notifications the ID to pass is the requestCode used when scheduling.
	 */
	public static void deleteNotifiedMessage (int notifyID)
	{
		try
		{
			NotificationManager manager = (NotificationManager)getApplicationContext()
					.getSystemService (Context.NOTIFICATION_SERVICE);

			manager.cancel (notifyID);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static Context getApplicationContext()
	{
		return UnityPlayer.currentActivity.getApplicationContext();
	}

	private static Bitmap getApplicationIcon (Context context)
	{
		Bitmap applicationIcon = null; 
		
		try
		{		
			final PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo (context.getPackageName(), PackageManager.GET_META_DATA);
			
			// applicationInfo.icon is the manifest icon's resource ID; decodeResource returns null
			// if that resource is not a decodable bitmap.
			applicationIcon = BitmapFactory.decodeResource (context.getResources(), applicationInfo.icon);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		
		return applicationIcon;
	}
	
	private static boolean isNullOrEmpty (String text)
	{
		if (text == null || text.length() == 0)
		{
			return true;
		}
		
		return false;
	}  
}
