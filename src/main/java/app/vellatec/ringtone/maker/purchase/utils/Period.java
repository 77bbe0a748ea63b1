package app.vellatec.ringtone.maker.purchase.utils;

/**
 * Unit of a billing period, as ProductUtils reads it from an ISO 8601 period (D, W, M, Y).
 */
public enum Period {
    DAY, WEEK, MONTH, YEAR
}
