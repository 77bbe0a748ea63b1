/*
 * Sets the in-band crypto info parameter of a MediaParser to the given Boolean through its string
 * parameter key.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserParams {
    public static void setInBandCryptoInfo(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", bool);
    }
}
