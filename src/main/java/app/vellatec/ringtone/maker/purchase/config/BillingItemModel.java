package app.vellatec.ringtone.maker.purchase.config;

/**
 * The sale offer ids from remote config. A null id keeps the purchase screen's default.
 */
public class BillingItemModel {

    public String keySaleSub;
    public String keySaleIAP;
}
