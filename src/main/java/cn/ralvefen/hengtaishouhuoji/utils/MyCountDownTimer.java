/*
 * Countdown that starts as soon as it is constructed, shows the whole seconds left in a centred
 * TextView on each one-second tick, and passes ticks and the finish to subclass hooks.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

public abstract class MyCountDownTimer extends CountDownTimer {

    private TextView mTextView;


    public MyCountDownTimer(TextView textView, int duration) {
        // duration is in seconds, so 5 becomes a 5000 ms total with 1000 ms ticks.
        super(1000 * duration, 1000);
        mTextView = textView;
        this.start();
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is truncated, so 4999 ms shows 4.
        mTextView.setText(String.valueOf(millisUntilFinished / 1000));
        mTextView.setGravity(Gravity.CENTER);
        onTick();
    }

    @Override
    public void onFinish() {
        mTextView.setGravity(Gravity.CENTER);
        Finish();
    }

    abstract void Finish();

    abstract void onTick();
}
