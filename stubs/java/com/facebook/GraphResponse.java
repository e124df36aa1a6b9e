/*
 * Stand-in for the Facebook SDK's Graph API response (com.facebook.android:facebook-core, not
 * served): the JSON object answered, or null when the request failed.
 */
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
