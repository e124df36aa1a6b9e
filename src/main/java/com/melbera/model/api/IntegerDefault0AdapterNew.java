/*
 * Public Gson Integer adapter with the same reading rules as IntegerDefault0Adapter: "" or "null"
 * reads as 0, numbers and numeric strings go through getAsInt, and other text fails as
 * JsonSyntaxException.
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
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * If the integer is an empty or "null" string value, then it will take the value of 0 (zero), instead of null.
 *
 */
public final class IntegerDefault0AdapterNew implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    @Nullable
    public Integer deserialize(@NotNull JsonElement json, @NotNull Type typeOfT, @NotNull JsonDeserializationContext context) {
        try {
            // Putting the literal first keeps the comparison from throwing if getAsString returns
            // null.
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

    }

    @Override
    @NotNull
    public JsonElement serialize(@Nullable Integer src, @NotNull Type typeOfSrc, @NotNull JsonSerializationContext context) {
        // A null Integer is rejected here with NullPointerException before it is wrapped as a JSON
        // number.
        Objects.requireNonNull(src);
            return new JsonPrimitive(src);
    }
}
