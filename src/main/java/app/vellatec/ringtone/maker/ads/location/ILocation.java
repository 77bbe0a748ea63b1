/*
 * Contract for country code, time zone, Asia check and one-off location request.
 */
package app.vellatec.ringtone.maker.ads.location;

public interface ILocation {
    String getCountryCode();
    String getTimeZone();

    boolean isAsia();

    boolean request();
}
