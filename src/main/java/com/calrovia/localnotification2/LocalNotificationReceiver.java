/*
 * Turns a fired alarm broadcast back into a visible notification. It reads the extras stored by
 * LocalNotification.sendNotification and shows them at once, using the stored request code as the
 * notification ID.
 */
package com.calrovia.localnotification2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationReceiver extends BroadcastReceiver
	{
	@Override
	public void onReceive (Context context, Intent intent)
	{	
		// Falls back to ID 0 when the extra is missing.
		int notifyID = intent.getIntExtra (LocalNotification.INTENT_KEY_REQUESTCODE, 0);
		String contentTitle = intent.getStringExtra (LocalNotification.INTENT_KEY_CONTENTTITLE);
		String contentText = intent.getStringExtra (LocalNotification.INTENT_KEY_CONTENTTEXT);
		String subText = intent.getStringExtra (LocalNotification.INTENT_KEY_SUBTEXT);
		
		LocalNotification.sendNotificationDirect
		(
			context,
			notifyID,
			contentTitle,
			contentText,
			subText
		);
	}	
}
