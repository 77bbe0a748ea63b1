/*
 * Listener whose two callbacks do nothing, used by AppOpenAdManager as its default.
 */
package app.vellatec.ringtone.maker.ads.openapp;

public final class EmptyShowAdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {

    }

    @Override
    public void doNotShow() {

    }
}
