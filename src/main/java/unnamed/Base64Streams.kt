package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.SinceKotlin
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Returns an [InputStream] that wraps the given input stream and decodes the bytes read from it with the given
 * [Base64 encoding scheme][base64].
 *
 * @param base64 The [Base64] encoding scheme to decode the bytes with.
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun InputStream.decodingWith(base64: Base64): InputStream =
    DecodeInputStream(this, base64)

/**
 * Returns an [OutputStream] that encodes the bytes written to the given output stream with the given
 * [Base64 encoding scheme][base64].
 *
 * @param base64 The [Base64] encoding scheme to encode the bytes with.
 */
@SinceKotlin("1.8")
@ExperimentalEncodingApi
public fun OutputStream.encodingWith(base64: Base64): OutputStream =
    EncodeOutputStream(this, base64)
