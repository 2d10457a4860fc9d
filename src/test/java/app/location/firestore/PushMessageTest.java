/*
 * Checks that FireStoreRepository.sendTokenMessage finds the target's token in REGISTERED_NUMBER
 * and posts one push request to the URL held in the push.endpoint system property. setUp clears
 * local Firestore data, starts a MockWebServer and points the property at its /send path. tearDown
 * removes the property and stops the server. The test seeds the target document and sends a
 * message. It then idles the main looper so the Firestore read and its callback run, and parses
 * the recorded JSON body to check the token, title, body and type.
 */
package app.location.firestore;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads.core.PrefsStore;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Clearing local data first means the lookup can only find the document this test writes.
        FirebaseFirestore.getInstance().clearPersistence();
        server.start();
        // The property is set before the repository is built or used, so the send goes to this
        // server's /send path.
        System.setProperty("push.endpoint", server.url("/send").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("push.endpoint");
        server.shutdown();
    }

    @Test
    public void sendTokenMessagePostsToTheTargetsToken() throws Exception {
        Map<String, Object> target = new HashMap<>();
        target.put("number", "447700900001");
        target.put("token", "token-of-target");
        FirebaseFirestore.getInstance().collection("REGISTERED_NUMBER").document("447700900001").set(target);
        FireStoreRepository repository = new FireStoreRepository(new PrefsStore(RuntimeEnvironment.getApplication()));

        repository.sendTokenMessage("Location Request", "Ann wants to know your location", "447700900001", "share");
        // Under Robolectric, Firestore callbacks posted to the main looper run only when it is
        // idled. Without this, takeRequest would wait out its five seconds.
        ShadowLooper.idleMainLooper();

        // takeRequest returns null if nothing arrives within five seconds, and the next assertion
        // reports that case.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        JsonObject json = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        // The to field must hold the token stored under the target's number, which shows the
        // document was read before the post.
        assertEquals("token-of-target", json.get("to").getAsString());
        JsonObject data = json.getAsJsonObject("data");
        assertEquals("Location Request", data.get("title").getAsString());
        assertEquals("Ann wants to know your location", data.get("body").getAsString());
        assertEquals("share", data.get("type").getAsString());
        // A count of exactly one shows the message was posted once and not repeated.
        assertEquals(1, server.getRequestCount());
    }
}
