/*
 * Alarm receiver behind the weekly reminder cycle for members whose id is empty. On each alarm it
 * publishes the saved day, then hands notification work to a service below API 26 or to a job on
 * later levels. While the id is still empty it books the next alarm. scheduleBroadCast rotates
 * through Monday, Wednesday and Friday at 15:00, and shared preferences carry the chosen day and a
 * first-run flag between alarms.
 */
package com.melbera;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.Constants;

import java.util.Calendar;

public class RegistrationAlarmReceiver extends BroadcastReceiver {
    /**
     * Day of the week in Calendar numbering (Sunday 1 to Saturday 7). onReceive loads it from
     * preferences, and scheduleBroadCast advances it.
     */
    public int notified_day = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        notified_day = (int) SharedDataFile.sharedDataContext().getPref("notified_day", 0);
        // Must be set before the service or job starts, because their getMessage reads this static
        // field.
        Constants.current_notified_day = notified_day;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent pushIntent = new Intent(context, RegNotificationSchedulingService.class);
            context.startService(pushIntent);
        } else {
            ComponentName componentName = new ComponentName(context,
                    RegNotificationJobScheduler.class);
            // The job always uses id 1, so scheduling again replaces any pending job with that id.
            // Latency 0 allows it to run as soon as possible.
            JobInfo info = new JobInfo.Builder(1, componentName)
                    .setMinimumLatency(0)
                    .build();
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(info);
        }

        // The next alarm is booked only while the member id is non-null and empty, so the cycle
        // stops once the id is filled in.
        if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals("")) {

            if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals(""))
            {
                scheduleBroadCast(context);
            }

        }
    }


    /**
     * Sets a one-shot alarm for 15:00:00 on the next reminder day and saves that day for the next
     * onReceive.
     */
    public void scheduleBroadCast(Context context) {
        Calendar firingCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();

        firingCal.setTimeInMillis(System.currentTimeMillis());
        firingCal.set(Calendar.HOUR_OF_DAY, 15); // At the hour you want to fire
        firingCal.set(Calendar.MINUTE, 0); // Particular minute
        firingCal.set(Calendar.SECOND, 0); // particular seconds


        // 0 means no reminder has been scheduled yet. It is set to 1 below and never reset here.
        int shouldStartWithDay = (int) SharedDataFile.sharedDataContext().getPref("NotRegNotificationCount", 0);

        // 7 is saturday //sunday 1
        if (shouldStartWithDay == 0) {

            notified_day = firingCal.get(Calendar.DAY_OF_WEEK);

            // Sunday (1), Monday (2) and Saturday (7) map to Monday. Tuesday and Wednesday map to
            // Wednesday, and Thursday and Friday map to Friday.
            if ((notified_day <= 2 || (notified_day > 6))) {
                notified_day = Calendar.MONDAY;                       // weekend or Monday: Monday
            } else if (notified_day == Calendar.TUESDAY || notified_day == Calendar.WEDNESDAY) {
                notified_day = Calendar.WEDNESDAY;
            } else if (notified_day == Calendar.THURSDAY || notified_day == Calendar.FRIDAY) {
                notified_day = Calendar.FRIDAY;
            }

        } else {
            // Later runs move on from the day loaded in onReceive: Monday to Wednesday, Wednesday
            // to Friday, and Friday back to Monday. Any other value is left as it is.
            if (notified_day == Calendar.MONDAY) {
                notified_day = Calendar.WEDNESDAY;

            } else if (notified_day == Calendar.WEDNESDAY)
                notified_day = Calendar.FRIDAY;
            else if (notified_day == Calendar.FRIDAY)
                notified_day = Calendar.MONDAY;

        }


        // On the first run only, if the chosen day is today and 15:00 is already past, one more
        // step is taken. Example: Monday at 16:00 picks Monday (2), finds Monday 15:00 is past,
        // and moves on to Wednesday (4).
        if (shouldStartWithDay == 0) {
            SharedDataFile.sharedDataContext().savePref("NotRegNotificationCount", 1);
            firingCal.set(Calendar.DAY_OF_WEEK, notified_day);
            if (notified_day == currentCal.get(Calendar.DAY_OF_WEEK)
                    && currentCal.getTimeInMillis() > firingCal.getTimeInMillis()) {
                if (notified_day == Calendar.MONDAY) {
                    notified_day = Calendar.WEDNESDAY;
                } else if (notified_day == Calendar.WEDNESDAY) {
                    notified_day = Calendar.FRIDAY;
                } else if (notified_day == Calendar.FRIDAY) {
                    notified_day = Calendar.MONDAY;
                }
            }
        }

        // Moves firingCal to that weekday within its current week, keeping the 15:00:00 time.
        firingCal.set(Calendar.DAY_OF_WEEK, notified_day);

        // A firing time already in the past is pushed a week ahead. Example: today is Friday
        // (6) and the day is Monday (2), so the alarm goes to next Monday at 15:00.
        if (firingCal.getTimeInMillis() < currentCal.getTimeInMillis()) {
            firingCal.add(Calendar.DAY_OF_YEAR, 7); // that day has passed this week, move to next week
        }

        // Saved so that the next onReceive can load it and both the notification and the next
        // rotation use it.
        SharedDataFile.sharedDataContext().savePref("notified_day", notified_day);
        long intendedTime = firingCal.getTimeInMillis();

        Intent myIntent = new Intent(context, RegistrationAlarmReceiver.class);
        // Request code 0 with this intent gives the same PendingIntent each time, so a new alarm
        // replaces the earlier one instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. From API 19 on, set() lets the
        // system deliver the alarm at an inexact time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, intendedTime, pendingIntent);

    }

}
