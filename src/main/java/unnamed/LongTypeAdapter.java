/*
 * Gson adapter for Long values that maps JSON null to Java null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        Number number;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            number = null;
        } else {
            // nextLong also parses a numeric JSON string, so values this adapter writes can be
            // read back.
            number = Long.valueOf(jsonReader.nextLong());
        }
        return number;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Writes the number as a quoted string: 42 becomes "42".
            jsonWriter.value(number.toString());
        }
    }
}
