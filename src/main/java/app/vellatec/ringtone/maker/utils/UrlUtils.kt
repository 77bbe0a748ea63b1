/*
 * Turns typed text into a loadable web address, falling back to a web search URL when the text
 * does not look like one. loadUrl and smartUrlFilter are separate entry points. loadUrl decides
 * with a simple dot test, while smartUrlFilter uses the scheme regex and the platform web-URL
 * pattern. Smaller helpers check for http(s) URLs and pull a numeric video id from vimeo.com
 * links.
 */
package app.vellatec.ringtone.maker.utils

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object UrlUtils {
    const val HTTP_URL_PREFIX = "http://"
    const val HTTPS_URL_PREFIX = "https://"

    /**
     * These are mutable, and loadUrl compares against their current values, so reassigning them
     * changes which dot-less inputs it lets through.
     */
    var URL_ABOUT_TUTORIAL = "about:tutorial"
    var URL_ABOUT_START = "about:start"
    var URL_ABOUT_BLANK = "about:blank"

    /**
     * Case-insensitive; group 1 is the scheme prefix with its :// or :, or any text up to an @
     * that follows a colon, and group 2 is the rest, which smartUrlFilter rejoins after
     * lowercasing group 1.
     */
    private val ACCEPTED_URI_SCHEMA: Pattern = Pattern.compile("(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)")

    private fun toSearchUrl(query: String): String {
        var template = "https://www.google.com/search?q={searchTerms}"
        if (template.contains("%s")) {
            template = template.replace("%s".toRegex(), "{searchTerms}")
        }
        // The query is form-encoded, so "a b" becomes a+b in the q parameter.
        return template.replace("{searchTerms}", URLEncoder.encode(query, "UTF-8"))
    }

    fun getVideoIDVimeo(url: String): String? {
        // For vimeo.com/channels/staff/123456 the optional path segment absorbs channels/staff/
        // and group 1 gives 123456; with no match the result is null.
        val pattern = Regex("vimeo.com/(?:channels/[^/]+/|groups/[^/]+/videos/|album/\\d+/video/|video/|)(\\d+)")
        val matcher = pattern.find(url)
        return matcher?.groups?.get(1)?.value
    }

    fun isValidUrl(urlString: String?): Boolean {
        try {
            val url = URL(urlString)
            return ("http".equals(url.protocol) || "https".equals(url.protocol))
        } catch (e: MalformedURLException) {
            e.printStackTrace();
        }
        return false
    }

    fun loadUrl(context: Context, url: String?): String {
        var newUrl = ""
        if (url.isNullOrEmpty()) return newUrl
        if (url.contains(".") || url == URL_ABOUT_BLANK || url == URL_ABOUT_START || url == URL_ABOUT_TUTORIAL) {
            newUrl = url
            if (newUrl.isNotEmpty() && !newUrl.startsWith(HTTP_URL_PREFIX) && !newUrl.startsWith(HTTPS_URL_PREFIX) && !newUrl.startsWith("file://")) {
                if (newUrl.startsWith("http") || newUrl.startsWith("https")) {
                    newUrl = toSearchUrl(newUrl)
                } else {
                    newUrl = HTTPS_URL_PREFIX + newUrl
                }
            }
        } else {
            newUrl = toSearchUrl(url)
        }
        return newUrl;
    }

    fun smartUrlFilter(url: String, canBeSearch: Boolean): String? {
        val trimmedUrl = url.trim { it <= ' ' }
        var hasSpace = trimmedUrl.contains(" ")
        val matcher: Matcher = ACCEPTED_URI_SCHEMA.matcher(trimmedUrl)
        if (matcher.matches()) {
            // force scheme to lowercase
            val scheme = matcher.group(1)
            val lcScheme = scheme.lowercase(Locale.getDefault())
            var inUrl = trimmedUrl
            if (lcScheme != scheme) {
                inUrl = StringBuilder(lcScheme)
                    .append(matcher.group(2))
                    .toString()
            }
            // encode spaces only when the rest is a valid web URL
            if (hasSpace && Patterns.WEB_URL.matcher(inUrl).matches()) {
                inUrl = inUrl.replace(" ", "%20")
            }
            return inUrl
        }
        // Without an accepted scheme, only a space-free string matching the web-URL pattern is
        // completed by guessUrl; otherwise the untrimmed input becomes a search URL, or an empty
        // string when search is not allowed.
        if (!hasSpace && Patterns.WEB_URL.matcher(trimmedUrl).matches()) {
            return URLUtil.guessUrl(trimmedUrl)
        } else if (canBeSearch) {
            return try {
                URLEncoder.encode(url, "utf-8")
                    .let {
                        "https://www.google.com/search?q=" + it + "&aqs=chrome..69i57j0l3.1460j0j7&client=ms-unknown&sourceid=chrome-mobile&ie=UTF-8"
                    }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }
}
