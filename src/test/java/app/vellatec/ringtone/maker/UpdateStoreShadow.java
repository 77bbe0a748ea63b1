package app.vellatec.ringtone.maker;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The Play package's factory hands out the test's fake store, as the store app would answer on a device. */
@Implements(AppUpdateManagerFactory.class)
public class UpdateStoreShadow {
    static AppUpdateManager store;

    @Implementation
    public static AppUpdateManager create(Context context) {
        return store;
    }
}
