package app.location.firestore;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: Firestore documents by slash path, e.g. "REGISTERED_NUMBER/+1/following/+2". */
public final class FirestoreDocs {

    /**
     * Segments alternate collection and document, so a path needs an even count of at least two;
     * an odd count throws on the last pair's missing document.
     */
    public static DocumentReference doc(String path) {
        String[] p = path.split("/");
        DocumentReference ref = FirebaseFirestore.getInstance().collection(p[0]).document(p[1]);
        for (int i = 2; i < p.length; i += 2) {
            ref = ref.collection(p[i]).document(p[i + 1]);
        }
        return ref;
    }

    /** Reads the document once the main looper has run its Firestore callbacks. */
    public static DocumentSnapshot get(String path) {
        Task<DocumentSnapshot> task = doc(path).get();
        // Two seconds of main-looper time let the read finish, since getResult throws on a task
        // that is not yet complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return task.getResult();
    }
}
