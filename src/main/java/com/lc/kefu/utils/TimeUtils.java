/*
 * Turns chat timestamps into short Chinese labels: the time alone for recent messages, 昨天 plus the
 * time for yesterday, and a fuller date for older ones. showPeriod chooses the label from an
 * elapsed interval in milliseconds and writes it into a TextView. getChatTimeStr chooses it from
 * calendar boundaries around the device's current time and returns it as a string.
 */
package com.lc.kefu.utils;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

	public static void showPeriod(long period , TextView textView , long message_time , int
			position){
		// Nothing happens unless the view's tag is an Integer equal to position, so a view now
		// tagged for another position keeps its text.
		if ((Integer) textView.getTag()==position){
			// Buckets use elapsed milliseconds, not calendar days. Under 60,000 the label is
			// hidden, and negative values land here too. Under 86,400,000 it shows HH:mm, and
			// under 172,800,000 it shows 昨天. Anything longer shows the full date. For example,
			// 90,000,000 (25 h) gives 昨天 followed by message_time's clock time.
			if (period < 1000 * 60){
				textView.setVisibility(View.GONE);
			} else if (period < 24*60*60*1000L && period >= 60*1000){
				textView.setVisibility(View.VISIBLE);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
				textView.setText(simpleDateFormat.format(new Date(message_time)));
			} else if (period < 2*24*60*60*1000L && period >= 24*60*60*1000L){
				textView.setVisibility(View.VISIBLE);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
				textView.setText("昨天 "+simpleDateFormat.format(new Date(message_time)));
			} else if(period >= 2*24*60*60*1000L){
				textView.setVisibility(View.VISIBLE);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
				textView.setText(simpleDateFormat.format(new Date(message_time)));
			}
		}
	}

	public static String getChatTimeStr(long timeStamp) {
		if (timeStamp == 0)
			return "";
		Calendar inputTime = Calendar.getInstance();
		inputTime.setTimeInMillis(timeStamp);
		Date inputDate = inputTime.getTime();
		Calendar currentTime = Calendar.getInstance();
		// An input at or after the current time gets the date alone, without a time.
		if (!currentTime.after(inputTime)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			return sdf.format(inputDate);
		}
		// currentTime is truncated to midnight today, so any input after it counts as today.
		currentTime.set(Calendar.HOUR_OF_DAY,0);
		currentTime.set(Calendar.MINUTE, 0);
		currentTime.set(Calendar.SECOND, 0);
		currentTime.set(Calendar.MILLISECOND, 0);
		if (currentTime.before(inputTime)){
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			return sdf.format(inputDate);
		}
		currentTime.add(Calendar.DAY_OF_MONTH,-1);
		if (currentTime.before(inputTime)){
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			return "昨天 "+sdf.format(inputDate);
		}
		// The day is added back before jumping to 1 January so the current year is kept when today
		// is 1 January. Otherwise the start of the previous year would be used.
		currentTime.add(Calendar.DAY_OF_MONTH,1);
		currentTime.set(Calendar.DAY_OF_MONTH,1);
		currentTime.set(Calendar.MONTH,Calendar.JANUARY);
		if (currentTime.before(inputTime)){
			SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
			return sdf.format(inputDate);
		}
		// Anything before the start of the current year gets the full date and time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return sdf.format(inputDate);
	}
}
