/*
 * Gson Integer adapter that reads an empty or "null" JSON string as 0 rather than failing, and
 * writes an Integer back as a plain JSON number.
 */
package com.melbera.model.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * If the integer is an empty or "null" string value, then it will take the value of 0 (zero), instead of null.
 *
 */
class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    public IntegerDefault0Adapter() {
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) {
        // Elements with no string form throw inside getAsString; that is ignored and the value
        // goes on to getAsInt.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            // Numeric text parses too, e.g. "25" gives 25; "abc" raises NumberFormatException,
            // which is rewrapped so Gson reports a syntax error.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
