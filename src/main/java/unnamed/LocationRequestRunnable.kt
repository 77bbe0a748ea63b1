/*
 * Fetches a JSON body from a URL decoded from Base64 at run time and, through the LocationHelper
 * passed as target, saves its country, country code, latitude, longitude and time zone in that
 * helper's prefs. It also subscribes to a Firebase Messaging topic named after the country code
 * and records when the request finished. run() reads the network while blocking, so it has to run
 * off the main thread, where Android refuses network calls.
 */
package unnamed

import android.text.TextUtils
import app.vellatec.ringtone.maker.ads.location.LocationHelper
import app.vellatec.ringtone.maker.utils.DeviceUtil
import app.vellatec.ringtone.maker.utils.LogUtil
import com.google.firebase.messaging.FirebaseMessaging
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The location request: LocationHelper starts it, and DispatchRunnable6 runs it as its kind 3 (that
 * shared runnable also names library members no served version holds, so it stays out of the build).
 */
class LocationRequestRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // Fetches location data and stores it in the ads preferences
        val h = target as LocationHelper
        // Inside run, prefs resolves to the LocationHelper's own preferences.
        h.run {
            var urlConnection: HttpURLConnection? = null
            var reader: BufferedReader? = null
            var result: String? = null
            try {
                val requestURL = URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="))
                urlConnection = requestURL.openConnection() as HttpURLConnection
                urlConnection.connect()
                reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                val buffer = StringBuffer()

                while (true) {
                    // readLine returns null at the end of the stream, and that ends the loop; the
                    // "\n" it strips is put back.
                    val line = reader.readLine() ?: break
                    buffer.append("$line\n")
                }
                result = buffer.toString()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // This cleanup runs after success and failure alike; an error while closing is
                // only logged.
                urlConnection?.disconnect()
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val response = result ?: ""
            // A failed or empty fetch leaves result null, so nothing is stored, not even the
            // timestamp.
            if (TextUtils.isEmpty(response)) return
            try {
                LogUtil.m(response)
                val jsonResponse = JSONObject(response)
                LogUtil.m("==== country response: $jsonResponse")

                // isNull is true for a missing key and for a JSON null, so a field that is absent
                // keeps its earlier stored value.
                if (!jsonResponse.isNull("country")) {
                    prefs.put("k_lc_country", jsonResponse.getString("country"))
                }
                if (!jsonResponse.isNull("countryCode")) {
                    // With its own catch, a failure here still lets latitude, longitude and time
                    // zone be saved.
                    try {
                        val countryCode = jsonResponse.getString("countryCode")
                        LogUtil.m("countryCode: $countryCode")
                        prefs.put("k_lc_country_code", countryCode)
                        // For example "us" becomes the topic "US".
                        FirebaseMessaging.getInstance().subscribeToTopic(countryCode.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!jsonResponse.isNull("lat")) {
                    prefs.put("k_lc_lat", jsonResponse.getDouble("lat").toString())
                }
                if (!jsonResponse.isNull("lon")) {
                    prefs.put("k_lc_lon", jsonResponse.getDouble("lon").toString())
                }
                try {
                    if (!jsonResponse.isNull("timezone")) {
                        val timeZone = jsonResponse.getString("timezone")
                        prefs.put("k_time_zone", timeZone)
                        LogUtil.m("timezone: $timeZone")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The timestamp is written only if every step before it passed; a non-numeric lat
                // or lon jumps to the outer catch and skips it.
                prefs.putLong("ll_requested_new", System.currentTimeMillis())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
