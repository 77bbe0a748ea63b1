/*
 * Defines a contract, requiring API 21, for building a Shape from three float values.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ShapeFactory {
	Shape createShape(float first, float second, float third);
}
