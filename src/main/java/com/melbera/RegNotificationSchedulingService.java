/*
 * IntentService counterpart of RegNotificationJobScheduler, started directly below API 26. It
 * builds the same day- and language-dependent title, message and CTA, and posts the reminder only
 * when the member id is an empty string. IntentService handles each start on a single worker
 * thread and stops itself once its queue is empty.
 */
package com.melbera;

import android.app.IntentService;
import android.content.Intent;

import com.melbera.fcm.Push_notification;
import com.melbera.util.Constants;

import java.util.Calendar;

public class RegNotificationSchedulingService extends IntentService {

    public String title = "";
    public String msg = "";
    public String cta = "";

    public RegNotificationSchedulingService() {
        // "SchedulingService" names the worker thread that runs onHandleIntent.
        super("SchedulingService");
    }

    /**
     * Works the same way as the job version. title and msg are set only for MONDAY, WEDNESDAY or
     * FRIDAY, and any other day leaves them empty.
     */
    public void getMessage(int day) {
        String lang = Constants.getCurrentLanguage();

        if (lang.equalsIgnoreCase("in")) {
            cta = getString(R.string.Not_reg_cta_in);
        } else {
            cta = getString(R.string.Not_reg_cta);
        }

        // The case labels are Calendar.DAY_OF_WEEK constants, so day must come from that field's
        // numbering.
        switch (day) {
            case Calendar.MONDAY:
                if (!lang.equalsIgnoreCase("in")) {
                    title = getString(R.string.Not_reg_monday_title);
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
    public void onHandleIntent(Intent intent) {
        // The day comes from the static field that RegistrationAlarmReceiver set before it started
        // this service.
        getMessage(Constants.current_notified_day);
        // The notification is sent only when the member id is non-null and exactly an empty
        // string.
        if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals("")) {

            if ((Constants.getMemberMatriID() != null) && Constants.getMemberMatriID().equals(""))
            {
                Push_notification push_notification = new Push_notification(getApplicationContext());
                push_notification.issueRegisterReminderNotification(title, msg, cta);
            }
        }
    }
}
