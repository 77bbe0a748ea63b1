package unnamed;

import app.vellatec.ringtone.maker.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each successful task result, unchanged, to the stored callback. Failed
 * or cancelled tasks never reach it.
 */
public final class ResultListener implements OnSuccessListener {

    public final Function1 callback;

    public ResultListener(Function1 successHandler) {
        this.callback = successHandler;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
