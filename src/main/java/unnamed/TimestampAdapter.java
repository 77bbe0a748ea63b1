/*
 * Gson support for java.sql.Timestamp built on Gson's Date adapter. FACTORY hands out an adapter
 * only when the raw type is Timestamp itself, wrapping whatever Date adapter the Gson instance
 * has. Reading converts the parsed Date into a Timestamp, and writing passes the Timestamp on as a
 * Date.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() != Timestamp.class) {
                // Returning null tells Gson to try the next factory. The identity check also means
                // subclasses of Timestamp are not matched.
                return null;
            }
            return (TypeAdapter<T>) new TimestampAdapter(gson.getAdapter(Date.class));
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public TimestampAdapter(TypeAdapter<Date> typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Timestamp read(JsonReader jsonReader) throws IOException {
        Date read = this.dateAdapter.read(jsonReader);
        if (read != null) {
            // Only the Date's milliseconds carry over, so the nanoseconds field holds just the
            // millisecond part.
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Timestamp timestamp) throws IOException {
        // Timestamp extends Date, so the Date adapter serializes it directly, including null.
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
