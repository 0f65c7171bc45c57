// Stand-in for the Firebase Realtime Database snapshot (not served here): maps a node of the JSON
// file onto a class's fields with Gson, skipping keys that the class lacks.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** Null where the node isn't there, as with the real database. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : new Gson().fromJson(node, valueType);
    }
}
