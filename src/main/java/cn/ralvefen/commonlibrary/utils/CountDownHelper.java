/*
 * Wraps one CountDownTimer made in the constructor and forwards its tick and finish calls to the
 * subclass. start and cancel act on that same timer.
 */
package cn.ralvefen.commonlibrary.utils;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * Count-down on the main thread; callbacks get the remaining time in milliseconds.
 */
public abstract class CountDownHelper {
    private final CountDownTimer mTimer;

    public CountDownHelper(long total, long interval, TimeUnit unit) {
        // Both values become milliseconds: (60, 1, SECONDS) counts 60000 ms with a tick about
        // every 1000 ms.
        mTimer = new CountDownTimer(unit.toMillis(total), unit.toMillis(interval)) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownHelper.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountDownHelper.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        mTimer.start();
    }

    public void cancel() {
        mTimer.cancel();
    }
}
