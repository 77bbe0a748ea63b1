/*
 * Unrelated static helpers for string building, protobuf field tags, logging and int arithmetic.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.List;

public final class ProtoUtils {
    /**
     * Returns all builder contents: "x" with true and ',' gives "xtrue,".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean z, char c) {
        builder.append(z);
        builder.append(c);
        return builder.toString();
    }

    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static void logFormatted(String msgPrefix, int value, String atTag) {
        com.applovin.impl.pc.d(atTag, new StringBuilder(msgPrefix).append(value).toString());
    }

    public static int sizeScaledOffset(List list, int multiplier, int offset) {
        // Size 3, multiplier 2, offset 1 gives 7.
        return (list.size() * multiplier) + offset;
    }

    public static int hashScaled(String str, int ordinal, int multiplier) {
        // Overflow wraps silently since the arithmetic is plain int.
        return (str.hashCode() + ordinal) * multiplier;
    }
}
