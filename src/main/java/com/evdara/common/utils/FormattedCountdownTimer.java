/*
 * CountDownTimer with a one-second tick. On each tick it passes the listener the remaining time as
 * minutes-and-seconds text along with the raw milliseconds, then signals when it finishes.
 */
package com.evdara.common.utils;

import android.os.CountDownTimer;

import java.util.Locale;

public class FormattedCountdownTimer extends CountDownTimer {

    private CountdownListener listener;

    public interface CountdownListener {
        void onCountdownTick(String formattedTime, long timeInMillis);

        void onCountdownFinish();
    }

    public FormattedCountdownTimer(long millisInFuture, CountdownListener listener) {
        super(millisInFuture, 1000);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.onCountdownFinish();
    }

    @Override
    public void onTick(long millis) {
        String formattedDate;

        // Example: 125400 ms gives 125 s, so 2 minutes and 5 seconds, shown as "02:05". Minutes
        // are not capped, so 6000 s shows "100:00".
        final int seconds = (int) (millis / 1000);
        final int minutes = seconds / 60;
        final int remainingSeconds = seconds % 60;
        formattedDate = String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
        listener.onCountdownTick(formattedDate, millis);
    }

}
