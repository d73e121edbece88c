/*
 * Thin wrapper over org.json: parse replaces the held object and getString reads from it, so parse
 * must run first.
 */
package com.bridetia.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the last JSON object parsed; a bad text or a missing key throws.
 */
public final class JsonParser {
    private JSONObject json;

    public final void parse(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            // The checked JSONException is wrapped in an unchecked one, so callers need no try
            // block, yet bad input still fails.
            throw new RuntimeException(e);
        }
    }

    public final String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
