/*
 * Serves as an in-memory Glide engine key built from model, signature, width, height,
 * transformations, resource class, transcode class and options. Every reference value is
 * null-checked at construction. equals and hashCode both use exactly these eight values, and the
 * hash is computed on first use and cached. The key cannot feed a disk-cache digest, because that
 * method throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey
	implements Key {
    public final Object model;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Key signature;
    /**
     * Holds the cached hash code, where 0 means not computed yet. A key whose real hash is 0
     * recomputes it on every call and gets the same answer each time.
     */
    public int hash;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final Options options;

    public EngineKey(Object model, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        // Rejecting nulls here lets equals and hashCode dereference every field without checks;
        // width and height are primitives and need none.
        this.model = Preconditions.checkNotNull(model);
        this.signature = Preconditions.checkNotNull(signature, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = Preconditions.checkNotNull(transformations);
        this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = Preconditions.checkNotNull(options);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof EngineKey) {
            EngineKey other = (EngineKey)o;
            Object ppp = other.model;
            // Compares the same eight values that hashCode mixes, so equal keys always give equal
            // hashes.
            result = this.model.equals(ppp) && this.signature.equals(other.signature) && this.height == other.height && this.width == other.width && this.transformations.equals(other.transformations) && this.resourceClass.equals(other.resourceClass) && this.transcodeClass.equals(other.transcodeClass) && this.options.equals(other.options);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            // Worked example: with a model hash of 1, a signature hash of 2 and a width of 100,
            // the first steps give 1, then 1*31+2=33, then 33*31+100=1123. The remaining fields
            // continue the same chain of multiplying by 31 and adding, and int overflow wraps
            // silently.
            this.hash = this.model.hashCode();
            this.hash = this.hash * 31 + this.signature.hashCode();
            this.hash = this.hash * 31 + this.width;
            this.hash = this.hash * 31 + this.height;
            this.hash = this.hash * 31 + this.transformations.hashCode();
            this.hash = this.hash * 31 + this.resourceClass.hashCode();
            this.hash = this.hash * 31 + this.transcodeClass.hashCode();
            this.hash = this.hash * 31 + this.options.hashCode();
        }

        return this.hash;
    }

    @Override
    public final String toString() {
        // Prints the cached hash field, which reads 0 until hashCode has been called once.
        return "EngineKey{model=" + this.model + ", width=" + this.width + ", height=" + this.height + ", resourceClass=" + this.resourceClass + ", transcodeClass=" + this.transcodeClass + ", signature=" + this.signature + ", hashCode=" + this.hash + ", transformations=" + this.transformations + ", options=" + this.options + '}';
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Always throws, so this key cannot be written into a disk-cache digest.
        throw new UnsupportedOperationException();
    }
}
