/*
 * Type visitor that walks a type's structure: parameterized arguments and owner, wildcard bounds,
 * and array component types. It throws IllegalArgumentException naming the token as soon as it
 * meets any type variable.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeVariableRejector extends TypeVisitor {
	public final TypeToken token;

	@Override
	public final void visitParameterizedType(ParameterizedType type) {
		visit(type.getActualTypeArguments());
		visit(type.getOwnerType());
	}

	@Override
	public final void visitWildcardType(WildcardType type) {
		visit(type.getLowerBounds());
		visit(type.getUpperBounds());
	}

	@Override
	public final void visitGenericArrayType(GenericArrayType genericArrayType) {
		visit(genericArrayType.getGenericComponentType());
	}

	@Override
	public final void visitTypeVariable(TypeVariable<?> typeVariable) {
		// The throw stops the walk at the first type variable found. Nothing is returned on
		// success, so a visit that completes means none was present.
		String s = String.valueOf(token.ooooooo);
		throw new IllegalArgumentException(FilterStringBuilder.format(58 + s.length(), s, "contains a type variable and is not safe for the operation"));
	}

	public TypeVariableRejector(TypeToken token) {
		super();
		this.token = token;
	}
}
