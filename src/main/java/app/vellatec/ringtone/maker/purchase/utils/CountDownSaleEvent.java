/*
 * Sale countdown built on the platform CountDownTimer that passes each tick on to a list of
 * registered listeners. Callers register with addCallback and start it with run. On every
 * interval, onTick forwards the remaining milliseconds, and at the end onFinish sends -1 so
 * listeners can tell expiry from a real tick. The running flag is set by run and by ticks, cleared
 * on finish, and can also be forced through isRunning(Boolean).
 */
package app.vellatec.ringtone.maker.purchase.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class CountDownSaleEvent extends CountDownTimer {

    public final ArrayList<CountDownSaleCallback> callbacks = new ArrayList<>();
    public boolean running = false;

    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void addCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            // Duplicates are skipped, so a listener registered twice still gets each tick once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }


    @Override
    public void onFinish() {
        running = false;
        try {
            for (CountDownSaleCallback callback : callbacks) {
                if (callback != null) {
                    // -1 marks the end, since a real tick never reports a negative remainder.
                    callback.onTick(-1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        running = true;
        for (CountDownSaleCallback callback : callbacks) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }
    }

    public void run() {
        running = true;
        start();
    }

    public void isRunning(Boolean status) {
        running = status;
    }

    public void removeCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    public interface CountDownSaleCallback {
        void onTick(long second);
    }
}
