package com.melbera.model.api;

import h9.JsonDeserializationContext;
import h9.o_2;
import h9.JsonElement;
import h9.JsonPrimitive;
import h9.JsonSerializationContext;
import h9.w_2;
import h9.x_2;

import java.lang.reflect.Type;

/**
 * If the integer is an empty or "null" string value, then it will take the value of 0 (zero), instead of null.
 *
 */
class IntegerDefault0Adapter implements w_2<Integer>, o_2<Integer> {

    public IntegerDefault0Adapter() {
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) {
        try {
            if (json.k().equals("") || json.k().equals("null")) {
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
    public JsonElement serialize(Integer src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
