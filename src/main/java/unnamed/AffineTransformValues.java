/*
 * Immutable holder for six affine transform components, scale, skew and translation per axis, set
 * once in the constructor. The constructor takes them in the order scaleX, skewY, skewX, scaleY,
 * translateX, translateY, so callers must pass them in that order.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AffineTransformValues {
	public final float scaleX;
	public final float skewY;
	public final float skewX;
	public final float scaleY;
	public final float translateX;
	public final float translateY;

	public AffineTransformValues(float scaleX, float skewY, float skewX, float scaleY, float translateX, float translateY) {
		super();

		this.scaleX = scaleX;
		this.skewY = skewY;
		this.skewX = skewX;
		this.scaleY = scaleY;
		this.translateX = translateX;
		this.translateY = translateY;
	}
}
