/*
 * Implements several library callback interfaces in one class: a Bundle factory delegating to
 * l1.ooooooo, cache keys built from data specs, an extractor constructor lookup, alpha animation
 * and an empty release. The companion holds static helpers for tagged logging, linear value
 * mapping, string concatenation, writing a map entry inside an expression and copying a four-entry
 * ordinal array.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View

import androidx.media3.common.util.Log
import androidx.media3.extractor.DefaultExtractorsFactory

import com.applovin.impl.l1
import com.applovin.impl.o2
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.material.internal.MultiViewUpdateListener
import com.mbridge.msdk.foundation.tools.aa

import java.lang.reflect.Constructor
import java.util.HashMap

class MediaHelper: DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, o2.a_2, DrmSessionManager.DrmSessionReference,
    CacheKeyFactory, MultiViewUpdateListener.ooooooo {
    override fun a(bundle: Bundle?): o2 = l1.ooooooo(bundle)

    /**
     * Uses the spec's explicit key when one is set, otherwise the whole URI string, so specs with
     * the same URI and no key share a cache entry.
     */
    override fun buildCacheKey(spec: DataSpec): String  =  spec.key ?: spec.uri.toString()

    override fun getConstructor(): Constructor<out Any>?  = DefaultExtractorsFactory.Ooooooo()

    override fun ooooooo(animator: ValueAnimator, view: View) {
        // animatedValue must be a Float, as a float ValueAnimator yields; any other type makes the
        // cast throw.
        view.alpha = animator.animatedValue as Float
    }

    /**
     * The class holds no fields, so releasing the reference has nothing to free.
     */
    override fun release() {
    }

    companion object {
        /**
         * Appends i to str, so ("count=", 3) logs "count=3" under tag.
         */
        @JvmStatic
        fun logIntWithTag(str: String, i: Int, tag: String){
            aa.a(tag, str + i)
        }
        /**
         * Logs under tag2; tag1 is only the prefix of the message.
         */
        @JvmStatic
        fun logConcatWithTag(tag1: String, mess: String, tag2 : String) {
            aa.a(tag2, tag1 + mess)
        }
        @JvmStatic
        fun warnConcatWithTag(tag1: String, mess: String, tag2: String){
            Log.w(tag2, tag1+ mess)
        }
        @JvmStatic
        fun sequenceIterator(sequence: kotlin.sequences.Sequence<*>, sequenceParam : String, selector : Function1<Any?, *>, selectorParam : String): Iterator<*>
        {
            return sequence.iterator()
        }
        /**
         * Applies a linear map: value 5, inMin 2, scale 10 and outMin 1 give (5-2)*10+1 = 31.
         */
        @JvmStatic
        fun mapLinear(value: Double, inMin: Double, scale: Double, outMin: Double): Double {
            return (value - inMin) * scale + outMin
        }
        @JvmStatic
        fun concatIntString(i: Int, str: String ):String{
            return i.toString() + str
        }
        /**
         * Writes i under key index before returning returnValue, which does not depend on the map.
         */
        @JvmStatic
        fun putAndReturn(i: Int, map: HashMap<Int, Int>, index: Int, returnValue: Int) = returnValue.also { map[index] = i }
        @JvmStatic
        fun _values(): IntArray {
            val values = OrdinalArrays.create(4)
            val copy = IntArray(4)
            // Hands back a fresh array, so callers can change it without altering values;
            // arraycopy throws if values holds fewer than four entries.
            System.arraycopy(values, 0, copy, 0, 4)
            return copy
        }
    }
}
