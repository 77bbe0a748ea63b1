/*
 * Turns store billing period strings into display text. fromRawPeriodToPerfect parses an ISO 8601
 * style period into a count and a unit. fromSubscriptionPeriodToPerfect renders that pair with the
 * matching plural resource. fromFreeTrialPeriodToPerfect wraps it into a free-trial title plus a
 * description that carries the price.
 */
package app.vellatec.ringtone.maker.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.vellatec.ringtone.maker.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    /**
     * Example format:
     * 1, P3D
     * 2, P2M
     */
    public static Pair<Integer, Period> fromRawPeriodToPerfect(String subscriptionPeriod) {
        int periodTime = 0;
        Period period = null;
        String pattern = "(P)([0-9]+)([DMYW])";
        Matcher matcher = Pattern.compile(pattern).matcher(subscriptionPeriod);
        // Only the first match is used, so "P1Y2M" yields 1 and YEAR. With no match, group(2)
        // throws IllegalStateException, which is caught, so the result is (0, null).
        matcher.find();
        try {
            periodTime = Integer.parseInt(matcher.group(2));
            String unit = matcher.group(3);
            if (TextUtils.equals("D", unit)) {
                period = Period.DAY;
            } else if (TextUtils.equals("W", unit)) {
                period = Period.WEEK;
            } else if (TextUtils.equals("M", unit)) {
                period = Period.MONTH;
            } else if (TextUtils.equals("Y", unit)) {
                period = Period.YEAR;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(periodTime, period);
    }

    public static String fromSubscriptionPeriodToPerfect(Context context, int count, Period period) {
        if (period == null) return "";
        switch (period) {
            case DAY:
                // count picks the plural form and is also passed as the format argument, so 3 with
                // DAY renders the day plural with 3 inserted.
                return context.getResources().getQuantityString(R.plurals.day, count, count);
            case WEEK:
                return context.getResources().getQuantityString(R.plurals.week, count, count);
            case MONTH:
                return context.getResources().getQuantityString(R.plurals.month, count, count);
            case YEAR:
                return context.getResources().getQuantityString(R.plurals.year, count, count);
        }
        return "";
    }

    /**
     * Returns the free trial title and its description built from the trial period and the product cost.
     */
    public static String[] fromFreeTrialPeriodToPerfect(Context context, int trialPeriod, Period period, String productCost) {
        // A null period, as from an unparsed string, gives two empty strings so callers can still
        // index both entries.
        if (period == null) return new String[]{"", ""};
        return new String[]{
                context.getString(R.string.free_trial, fromSubscriptionPeriodToPerfect(context, trialPeriod, period)),
                context.getString(R.string.billing_trial_des, productCost)
        };

    }

}
