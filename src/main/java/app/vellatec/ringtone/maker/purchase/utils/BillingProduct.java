/*
 * String identifiers for billing: the purchased-flag key, the subscription product id, its monthly
 * and yearly base plans, the default offer id and two one-time purchase ids.
 */
package app.vellatec.ringtone.maker.purchase.utils;

public class BillingProduct {
    public static final String K_IS_PURCHASED = "k_is_purchased";
    public static final String MEMBER_SHIP_PACKAGE_DEFAULT = "premium_user";
    /**
     * Same value as MEMBER_SHIP_PACKAGE_DEFAULT, so both names refer to one product.
     */
    public static final String VIP_MEMBER = "premium_user";

    public static final String BASE_PLAN_MONTH = "monthly";
    public static final String BASE_PLAN_YEAR = "yearly";
    public static final String OFFER_SUBS_DEFAULT = "free-trial";

    //one time purchase
    public static final String ONE_TIME_PURCHASE = "one_time_purchase";
    public static final String ONE_TIME_PURCHASE_50 = "one_time_purchase_50";
}
