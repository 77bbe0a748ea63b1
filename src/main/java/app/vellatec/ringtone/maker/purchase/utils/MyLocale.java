/*
 * Formats a yearly price as a per-day amount in a locale matched to the currency. The constructor
 * loads a table from currency code to a "COUNTRY-language" tag. getPriceDay looks the code up
 * through getCountryCodeByCurrencyCode, which falls back to "US-en", then splits the tag and
 * builds a Locale from it for NumberFormat.
 */
package app.vellatec.ringtone.maker.purchase.utils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyLocale {

    public final Map<String, String> countryCodes;

    public MyLocale() {
        countryCodes = mapCountryCode();
    }

    public static Map<String, String> mapCountryCode(){
        Map<String, String> myMap = new HashMap<>();
        // Values put the country first and the language second, the reverse of the Locale
        // constructor's argument order, which getPriceDay swaps back.
        myMap.put("EGP", "EG-ar");
        myMap.put("DZD", "DZ-ar");
        myMap.put("AUD", "AU-en");
        myMap.put("PLN", "PL-pl");
        myMap.put("USD", "US-en");
        myMap.put("BDT", "BD-bn");
        myMap.put("BOB", "BO-es");
        myMap.put("BRL", "BR-pt");
        myMap.put("BGN", "BG-bg");
        myMap.put("EUR", "FR-fr");
        myMap.put("CAD", "CA-en");
        myMap.put("CLP", "CL-es");
        myMap.put("COP", "CO-es");
        myMap.put("CRC", "CR-es");
        myMap.put("AED", "AE-ar");
        myMap.put("GEL", "GE-ka");
        myMap.put("GHS", "GH-ha");
        myMap.put("GBP", "GB-en");
        myMap.put("HUF", "HU-hu");
        myMap.put("HKD", "HK-zh");
        myMap.put("IDR", "ID-in");
        myMap.put("IQD", "IQ-ar");
        myMap.put("ILS", "IL-ar");
        myMap.put("JOD", "JO-ar");
        myMap.put("KZT", "KZ-ru");
        myMap.put("KRW", "KR-ko");
        myMap.put("KES", "KE-kln");
        myMap.put("CHF", "LI-de");
        myMap.put("MAD", "MA-zgh");
        myMap.put("MOP", "MO-zh");
        myMap.put("MYR", "MY-ms");
        myMap.put("MXN", "MX-es");
        myMap.put("MMK", "MM-my");
        myMap.put("NOK", "NO-nn");
        myMap.put("ZAR", "ZA-zu");
        myMap.put("NZD", "NZ-en");
        myMap.put("RUB", "RU-ru");
        myMap.put("JPY", "JP-ja");
        myMap.put("NGN", "NG-en");
        myMap.put("PKR", "PK-en");
        myMap.put("PYG", "PY-es");
        myMap.put("PEN", "PE-es");
        myMap.put("PHP", "PE-es");
        myMap.put("QAR", "QA-ar");
        myMap.put("RON", "RO-ro");
        myMap.put("RSD", "RS-sr");
        myMap.put("SGD", "SG-en");
        myMap.put("LKR", "LK-ta");
        myMap.put("CZK", "CZ-cs");
        myMap.put("TZS", "TZ-en");
        myMap.put("THB", "TH-th");
        myMap.put("TRY", "TR-tr");
        myMap.put("SEK", "SE-sv");
        myMap.put("UAH", "UA-uk");
        myMap.put("VND", "VN-vi");
        myMap.put("DKK", "DK-da");
        myMap.put("TWD", "TW-zh");
        myMap.put("SAR", "SA-ar");
        myMap.put("INR", "IN-en");
        return myMap;
    }

    public String getPriceDay(String currencyCode, long priceMicros){
        String countryCodeByCur = getCountryCodeByCurrencyCode(currencyCode);

        // Every tag in the table and the fallback contain one dash, so two parts come back; the
        // length check returns an empty string for any other tag.
        String[] splitStr = countryCodeByCur.split("-");
        if(splitStr.length < 2) return "";

        // The currency symbol comes from the locale's country, not from currencyCode. For example,
        // priceMicros 36500000 with USD gives 36.5 / 365 = 0.1, formatted for US English as $0.10,
        // while an unmapped code falls back to the US locale and is shown in dollars.
        return NumberFormat.getCurrencyInstance(new Locale(splitStr[1], splitStr[0])).format(priceMicros / 1000000.0 / 365.0);
    }

    public void test(){
        for (Map.Entry<String, String> integerStringEntry : countryCodes.entrySet()) {
            String currencyCode = integerStringEntry.getKey();
            getPriceDay(currencyCode, 400000000000L);
        }
    }

    public String getCountryCodeByCurrencyCode(String currencyCode){
        String countryCode = countryCodes.get(currencyCode);
        
        // Unknown codes land here, and so does null, because a HashMap lookup with a null key
        // returns null.
        if(countryCode == null) countryCode = "US-en";

        return countryCode;
    }

}
