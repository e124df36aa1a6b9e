package com.melbera.model.api;

import h9.JsonDeserializationContext;
import h9.o_2;
import h9.JsonElement;
import h9.JsonPrimitive;
import h9.JsonSerializationContext;
import h9.w_2;
import h9.x_2;

import java.lang.reflect.Type;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * If the integer is an empty or "null" string value, then it will take the value of 0 (zero), instead of null.
 *
 */
public final class IntegerDefault0AdapterNew implements w_2<Integer>, o_2<Integer> {

    @Override
    @Nullable
    public Integer deserialize(@NotNull JsonElement json, @NotNull Type typeOfT, @NotNull JsonDeserializationContext context) {
        try {
            if ("".equals(json.k()) || "null".equals(json.k())) {
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.f();
        } catch (NumberFormatException e) {
            throw new x_2(e);
        }

    }

    @Override
    @NotNull
    public JsonElement serialize(@Nullable Integer src, @NotNull Type typeOfSrc, @NotNull JsonSerializationContext context) {
        Objects.requireNonNull(src);
            return new JsonPrimitive(src);
    }
}
