// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase Firestore is not on Maven Central and needs a server):
// an in-memory document store living in this process. Writes apply at once; Tasks and listener calls are posted to the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Entry point: the shared in-memory store, its collections, batches and snapshot listeners. */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Document path ("A/b" or "A/b/C/d") to its fields; stored maps are never changed in place. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        // No FirebaseApp is needed here; the real getInstance throws IllegalStateException when
        // the default FirebaseApp is not initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    /** Runs the function on a new batch and commits it. */
    public Task<Void> runBatch(WriteBatch.Function batchFunction) {
        WriteBatch batch = new WriteBatch(this);
        batchFunction.apply(batch);
        return batch.commit();
    }

    /** Wipes all documents and listeners. */
    public Task<Void> clearPersistence() {
        // This works at any time here, wiping documents and stopping listeners; real Firestore
        // fails the Task unless the instance is terminated or not yet started.
        synchronized (this) {
            documents.clear();
            for (Registration r : registrations) {
                r.active = false;
            }
            registrations.clear();
        }
        return completed(null, null);
    }

    // ---- store internals used by the references, snapshots and batches of this package ----

    /** One write of a batch: kind is 's'et, 'u'pdate or 'd'elete. */
    static final class Write {
        final char kind;
        final String path;
        final Map<String, Object> data;

        Write(char kind, String path, Map<String, Object> data) {
            this.kind = kind;
            this.path = path;
            this.data = data;
        }
    }

    /** Applies the writes all together, or none when an update finds no document. */
    Task<Void> commit(List<Write> writes) {
        Set<String> changed = new LinkedHashSet<>();
        synchronized (this) {
            Map<String, Map<String, Object>> staged = new HashMap<>();
            for (Write w : writes) {
                Map<String, Object> current = staged.containsKey(w.path) ? staged.get(w.path) : documents.get(w.path);
                if (w.kind == 's') {
                    // Values are stored as given here, so an int reads back as Integer; real
                    // Firestore returns it as Long.
                    staged.put(w.path, w.data);
                } else if (w.kind == 'd') {
                    staged.put(w.path, null);
                } else if (current == null) {
                    return completed(null, new FirebaseFirestoreException("NOT_FOUND: No document to update: " + w.path));
                } else {
                    Map<String, Object> updated = new LinkedHashMap<>(current);
                    updated.putAll(w.data);
                    staged.put(w.path, updated);
                }
            }
            for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
                if (e.getValue() == null) {
                    documents.remove(e.getKey());
                } else {
                    documents.put(e.getKey(), e.getValue());
                }
                changed.add(e.getKey());
            }
            for (Registration r : registrations) {
                boolean hit = false;
                for (String path : changed) {
                    hit |= r.isCollection ? parentOf(path).equals(r.path) : path.equals(r.path);
                }
                if (hit) {
                    r.fire(snapshotFor(r));
                }
            }
        }
        return completed(null, null);
    }

    synchronized DocumentSnapshot documentSnapshot(String path) {
        return new DocumentSnapshot(documents.get(path));
    }

    synchronized QuerySnapshot querySnapshot(String collectionPath) {
        List<DocumentSnapshot> docs = new ArrayList<>();
        // '0' follows '/', so this range holds every path under "collectionPath/".
        for (Map.Entry<String, Map<String, Object>> e : documents.subMap(collectionPath + "/", collectionPath + "0").entrySet()) {
            if (parentOf(e.getKey()).equals(collectionPath)) {
                docs.add(new DocumentSnapshot(e.getValue()));
            }
        }
        return new QuerySnapshot(docs);
    }

    synchronized ListenerRegistration listen(String path, boolean isCollection, EventListener<?> listener) {
        Registration r = new Registration(path, isCollection, listener);
        registrations.add(r);
        r.fire(snapshotFor(r));
        return r;
    }

    private Object snapshotFor(Registration r) {
        return r.isCollection ? querySnapshot(r.path) : documentSnapshot(r.path);
    }

    /** A snapshot listener; each change posts the state it left to the main thread. */
    private final class Registration implements ListenerRegistration {
        final String path;
        final boolean isCollection;
        final EventListener<Object> listener;
        volatile boolean active = true;

        @SuppressWarnings("unchecked")
        Registration(String path, boolean isCollection, EventListener<?> listener) {
            this.path = path;
            this.isCollection = isCollection;
            this.listener = (EventListener<Object>) listener;
        }

        void fire(Object snapshot) {
            post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A Task completed later on the main thread with the result, or with the error when there is one. */
    static <T> Task<T> completed(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    /** Checks a slash path: no empty segment, odd segment count for a collection and even for a document. */
    static String checkPath(String path, boolean collection) {
        if (path == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        String[] segments = path.split("/", -1);
        for (String s : segments) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " reference. "
                    + path + " has " + segments.length + " segments.");
        }
        return path;
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }
}
