/*
 * Acts as many single-method callbacks at once. Each instance holds one target object and an int
 * kind. invoke and apply use kind to choose a branch, and the other callback methods ignore it and
 * forward straight to a static method of the target's class. The largest branch, apply's default,
 * sends a gzip-compressed JSON POST and turns the outcome into a TransportBackend.HttpResponse.
 * Connection and encoding failures become status codes rather than exceptions.
 */
package unnamed;

import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import app.vellatec.ringtone.maker.SplashActivity;
import app.vellatec.ringtone.maker.ads.interstitialAd.ShowAdsListener;
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM;
import app.vellatec.ringtone.maker.ui.formatconverter.fragment.FormatConverterFragment;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

@SuppressWarnings("rawtypes")
public final class CallbackAdapter4 implements ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, ShowAdsListener, ActivityResultCallback, StatisticsCallback, Function, com.google.android.datatransport.runtime.retries.Function, com.google.android.exoplayer2.util.ListenerSet.Event {

    /**
     * In invoke, kinds 0 and 7 have their own branches and every other value takes the default; in
     * apply, kind 5 has a branch and every other value runs the HTTP request.
     */
    public final int kind;

    /**
     * The expected type depends on kind and on which callback runs; a wrong pairing fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    @Override
    public final void invoke(Object p) {
        switch (this.kind) {
            // Kind 0 passes the media3 state and listener to a static method of SimpleBasePlayer.
            case 0 -> SimpleBasePlayer.oOoOOOo((SimpleBasePlayer.State) this.target, (Player.Listener) p);
            case 7 -> {
                PlaybackParamsHolder holder = (PlaybackParamsHolder) this.target;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) p;
                int ignored = com.google.android.exoplayer2.ooooooo.OOoOooO;
                // Kind 7 reports playWhenReady and playbackState from the holder together in one
                // onPlayerStateChanged call.
                listener.onPlayerStateChanged(holder.playWhenReady, holder.playbackState);
            }
            // Any other kind treats the target as an exoplayer2 SimpleBasePlayer.State and reports
            // only its availableCommands.
            default -> {
                com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) this.target;
                ((com.google.android.exoplayer2.Player.Listener) p).onAvailableCommandsChanged(state.availableCommands);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The outer catch takes every Throwable, including checked IOException from the
        // connection, and rethrows it unchanged through rethrowUnchecked, because apply declares
        // no checked exceptions.
        try {
            switch (this.kind) {
                case 5:
                    return com.applovin.impl.sdk.ad.b_2.OooOooo((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.tl) obj);
                default:
                    // Default path: the target is the backend and obj is the request. The result
                    // carries a status code, an optional redirect URL and a wait time in
                    // milliseconds.
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 seconds), while the read
                    // timeout comes from the backend's readTimeout.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed. A 301, 302 or 307 is handed back below with its
                    // Location, so the caller decides whether to retry there.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body below is written through a GZIPOutputStream, so this header must
                    // stay in step with that stream.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is added only when the request carries a non-null key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The nested blocks close the gzip stream, then the raw output stream. When
                    // closing fails after an earlier error, that close failure is attached to the
                    // first error as suppressed.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th5) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                                throw th5;
                            }
                            // Closing the GZIPOutputStream finishes the compressed data and writes
                            // its trailer. Without this, the server would receive an incomplete
                            // gzip body.
                            gZIPOutputStream.close();
                        } catch (Throwable th7) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th8) {
                                    th7.addSuppressed(th8);
                                }
                            }
                            throw th7;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    // An IOException here is not caught locally; it reaches the outer catch and is
                    // rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 302 response yields HttpResponse(302, URL built from the
                    // Location header, 0).
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, is returned with no URL and a
                    // wait of 0, and the body is not read.
                    if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        // The body is decompressed only when the response's Content-Encoding is
                        // exactly gzip; otherwise the raw stream is parsed as is.
                        InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // Only getNextRequestWaitMillis from the parsed LogResponse is kept in
                            // the returned response.
                            TransportBackend.HttpResponse response = new TransportBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis());
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        } catch (Throwable th) {
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                    } catch (Throwable th3) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
            }
        } catch (Throwable th9) {
            throw rethrowUnchecked(th9);
        }
    }

    /**
     * The target must be a VideoFrameReleaseHelper; the display is passed on unchanged.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.ooooooo((VideoFrameReleaseHelper) this.target, display);
    }

    /**
     * Hands the activity result to BaseFragmentNoneVM.onShareResult together with the target
     * fragment.
     */
    @Override
    public final void onActivityResult(Object obj) {
        BaseFragmentNoneVM.onShareResult((BaseFragmentNoneVM) this.target, (ActivityResult) obj);
    }

    /**
     * Each Statistics object is passed, with the target fragment, to
     * FormatConverterFragment.postStatisticsToUi.
     */
    @Override
    public final void apply(Statistics statistics) {
        FormatConverterFragment.postStatisticsToUi((FormatConverterFragment) this.target, statistics);
    }

    /**
     * The ad listener's completion, with its code type, goes to
     * SplashActivity.onSplashHomeAdClosed for the target activity.
     */
    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        SplashActivity.onSplashHomeAdClosed((SplashActivity) this.target, codeType);
    }

    /**
     * Takes the target first and the kind second, the reverse of the order in which the fields are
     * declared.
     */
    public CallbackAdapter4(Object obj, int m) {
        this.kind = m;
        this.target = obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original checked or unchecked throwable propagates as is. The RuntimeException return
        // type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
