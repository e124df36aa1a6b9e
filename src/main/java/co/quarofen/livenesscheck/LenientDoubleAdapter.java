/*
 * Gson adapter that reads a JSON value as a Double, taking numbers and numeric strings alike, and
 * writes a Double back as a JSON number or null.
 */
package co.quarofen.livenesscheck;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LenientDoubleAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) throws IOException {
        Double aDouble;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            aDouble = null;
        } else {
            // nextString also returns number tokens as text, so both 3.5 and "3.5" parse here.
            String value = reader.nextString();
            double num;
            try {
                num = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // Unparseable text such as "abc" becomes 0.0 instead of failing the whole parse.
                num = 0.0;
            }
            aDouble = num;
        }

        return aDouble;
    }

    @Override
    public void write(JsonWriter writer, Object numberObject) throws IOException {
        Double number = (Double)numberObject;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number);
        }
    }
}
