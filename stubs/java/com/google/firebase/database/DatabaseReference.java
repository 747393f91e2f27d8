// Stand-in for the Firebase Realtime Database (a hosted service, not reachable here): a path in the
// in-memory tree. setValue stores strings, numbers, booleans and maps as they are, and any other
// object as the map of its fields, as the real client stores a plain Java object.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong PUSHED = new AtomicLong(System.currentTimeMillis());

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String child) {
        String joined = String.join("/", keys(path + "/" + child));
        return new DatabaseReference(database, joined);
    }

    public DatabaseReference push() {
        // Unlike Firebase's 20-character push IDs, this is only a rising counter.
        return child("-N" + Long.toString(PUSHED.incrementAndGet(), 36));
    }

    public String getKey() {
        return path.isEmpty() ? null : lastKey(path);
    }

    public Task<Void> setValue(Object value) {
        // Through Gson, whole-number fields read back as Double, not as Firebase's Long.
        Object stored = value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Map
                ? value : new Gson().fromJson(new Gson().toJson(value), Map.class);
        database.write(path, DataSnapshot.copy(stored));
        return Tasks.forResult(null);
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }

    static String lastKey(String path) {
        List<String> keys = keys(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }
}
