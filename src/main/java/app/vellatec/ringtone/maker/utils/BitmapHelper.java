package app.vellatec.ringtone.maker.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class BitmapHelper {
    /**
     * Reads the image header and the pixels from one connection: the stream is marked, its bounds
     * are decoded, then it is rewound for the full decode.
     */
    public static Bitmap fetchAndRescaleBitmap(String url, int width, int height)
            throws IOException {
        URL ur = new URL(url);
        // Get an InputStream for the given URL.
        URLConnection urlConnection = (HttpURLConnection) ur.openConnection();
        BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());

        try {
            // Mark the current position so that we do not have to open another
            // connection.
            bis.mark(1024 * 1024);
            // Get the proper scaling factor for the image.
            int scale = findScaleFactor(width, height, bis);
            // Rewinds to the first byte so the full decode starts again at the image header.
            bis.reset();

            return scaleBitmap(scale, bis);
        } finally {
            // Always close the stream
            if (bis != null) {
                bis.close();
            }
        }
    }

    /**
     * Uses integer division and consumes the stream. A 1000x800 image with a 300x300 target gives
     * 3 and 2, so 2 is returned. A zero target throws ArithmeticException.
     */
    public static int findScaleFactor(int targetWidth, int targetHeight,
                                      InputStream imageStream) {
        // Get the size of the image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Do not load the bitmap into memory.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds this returns null and only fills outWidth and outHeight.
        BitmapFactory.decodeStream(imageStream, null, options);

        // Find out how much to down-scale this image.
        int widthScale = options.outWidth / targetWidth;
        int heightScale = options.outHeight / targetHeight;

        // Use the smaller scaling dimension for both directions to ensure the
        // image is scaled down enough in both directions to fit within the
        // desired width and height.
        int scaleFactor = Math.min(widthScale, heightScale);

        return scaleFactor;
    }

    /**
     * Fits inside w x h and keeps the aspect ratio. A 400x200 bitmap in 100x100 gives 0.25 and
     * 0.5, so it becomes 100x50. Returns null for a null or empty bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Scale to fit within w x h, keeping the aspect ratio
        double widthPer = (double) w / width;
        double heightPer = (double) h / height;
        double per = Math.min(widthPer, heightPer);

        // The casts truncate, so 49.9 becomes 49.
        return Bitmap.createScaledBitmap(bitmap, (int) (width * per), (int) (height * per), false);
    }

    public static Bitmap scaleBitmap(int scale, InputStream imageStream) {
        // Decode the full bitmap, down-sampled by the given factor.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // BitmapFactory treats any value of 1 or less as 1, which means full size.
        options.inSampleSize = scale;

        return BitmapFactory.decodeStream(imageStream, null, options);
    }
}
