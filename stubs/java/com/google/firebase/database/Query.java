// Stand-in for the Firebase Realtime Database (a hosted service, not reachable here): a read of a
// path, optionally narrowed to the children whose given child equals a value.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final String path;
    final String orderBy;
    final Object equalTo;

    Query(FirebaseDatabase database, String path, String orderBy, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listening.add(this);
            database.listeners.add(listener);
        }
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            int at = database.listeners.indexOf(listener);
            if (at >= 0) {
                database.listening.remove(at);
                database.listeners.remove(at);
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    void deliver(ValueEventListener listener) {
        Object value = DataSnapshot.copy(database.read(path));
        if (orderBy != null && value instanceof Map) {
            // Matches keep the stored order, whereas the Firebase SDK sorts a query's children by
            // the ordered child's value.
            Map<String, Object> matching = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get(orderBy) : null;
                // Values are compared as text, so a numeric 5 matches "5" and a missing child
                // matches "null"; Firebase also compares value types.
                if (equalTo == null || Objects.equals(String.valueOf(child), String.valueOf(equalTo))) {
                    matching.put((String) entry.getKey(), entry.getValue());
                }
            }
            value = matching.isEmpty() ? null : matching;
        }
        DataSnapshot snapshot = new DataSnapshot(DatabaseReference.lastKey(path), value);
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }
}
