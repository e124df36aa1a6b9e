/*
 * Job that posts a reminder notification for a member whose stored id is an empty string. It picks
 * title and message strings for the day saved in Constants.current_notified_day, and the CTA from
 * a separate string, choosing the "in" language variants when that is the current language.
 * RegistrationAlarmReceiver schedules this job on API 26 and above.
 */
package com.melbera;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.melbera.fcm.Push_notification;
import com.melbera.util.Constants;

import java.util.Calendar;

@TargetApi (Build.VERSION_CODES.LOLLIPOP)
public class RegNotificationJobScheduler extends JobService {

    // Filled by getMessage and then passed to the notification, so getMessage must run before the
    // notification is issued.
    public String title = "";
    public String msg = "";
    public String cta = "";


    // day must be a Calendar.DAY_OF_WEEK value. Only MONDAY, WEDNESDAY and FRIDAY set title and
    // msg. Any other day leaves them as they were, empty for a new instance, while cta is always
    // set.
    public void getMessage(int day) {

        String lang = Constants.getCurrentLanguage();

        // The match ignores case, so "IN" also selects the alternative strings.
        if (lang.equalsIgnoreCase("in")) {
            cta = getString(R.string.Not_reg_cta_in);
        } else {
            cta = getString(R.string.Not_reg_cta);
        }

        switch (day) {
            case Calendar.MONDAY:

                if (!lang.equalsIgnoreCase("in")) {
                    title = getString(R.string.Not_reg_monday_title);
                    // Only the non-"in" Monday message is a format string. login_head_txt is
                    // inserted into it.
                    msg = String.format(getString(R.string.Not_reg_monday_msg), getString(R.string.login_head_txt));
                } else {
                    title = getString(R.string.Not_reg_monday_title_in);
                    msg = getString(R.string.Not_reg_monday_msg_in);
                }

                break;


            case Calendar.WEDNESDAY:
                if (lang.equalsIgnoreCase("in")) {
                    title = getString(R.string.Not_reg_wedday_title_in);
                    msg = getString(R.string.Not_reg_wedday_msg_in);
                } else {
                    title = getString(R.string.Not_reg_wedday_title);
                    msg = getString(R.string.Not_reg_wedday_msg);
                }
                break;

            case Calendar.FRIDAY:
                if (lang.equalsIgnoreCase("in")) {
                    title = getString(R.string.Not_reg_friday_title_in);
                    msg = getString(R.string.Not_reg_friday_msg_in);
                } else {
                    title = getString(R.string.Not_reg_friday_title);
                    msg = getString(R.string.Not_reg_friday_msg);
                }
                break;
            default:
                break;

        }

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Reads the day that RegistrationAlarmReceiver stored in a static field before it
        // scheduled this job.
        getMessage(Constants.current_notified_day);
        // The reminder is posted only when the member id is non-null and equal to an empty string.
        // A null or non-empty id sends nothing.
        if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals("")) {

            if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals("")) {
                Push_notification push_notification = new Push_notification(getApplicationContext());
                push_notification.issueRegisterReminderNotification(title, msg, cta);
            }
        }
        // Returning false tells JobScheduler the work finished on this call, so no jobFinished
        // call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job if it is stopped early.
        return true;
    }
}
