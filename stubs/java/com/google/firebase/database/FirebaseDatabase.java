// Stand-in for the Firebase Realtime Database (a hosted service, not reachable here): one in-memory
// JSON tree for the process. Writes replace the value at a path; every listener whose path lies on
// or under a written path hears the new value, on the main thread, as the real client delivers it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Query> listening = new ArrayList<>();
    final List<ValueEventListener> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            List<String> keys = DatabaseReference.keys(path);
            Map<String, Object> node = root;
            for (int i = 0; i < keys.size() - 1; i++) {
                Object next = node.get(keys.get(i));
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            if (keys.isEmpty()) {
                // Unlike Firebase, a value that is not a map leaves the root empty.
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) value);
            } else if (value == null) {
                node.remove(keys.get(keys.size() - 1));
            } else {
                node.put(keys.get(keys.size() - 1), value);
            }
        }
        List<Query> queries;
        List<ValueEventListener> heard;
        synchronized (this) {
            queries = new ArrayList<>(listening);
            heard = new ArrayList<>(listeners);
        }
        for (int i = 0; i < queries.size(); i++) {
            String other = queries.get(i).path;
            if (other.equals(path) || other.startsWith(path + "/") || path.startsWith(other + "/") || path.isEmpty() || other.isEmpty()) {
                // Fires on every write, even one that leaves the value unchanged, unlike Firebase.
                queries.get(i).deliver(heard.get(i));
            }
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
