/*
 * Builds one push message for a single device token and posts it without blocking the caller. The
 * message is a JSON object with the token under "to" and title, body and type under "data". It is
 * sent through the one OkHttpClient held by the shared INSTANCE. The outcome only reaches the log,
 * since sendNotification returns nothing.
 */
package app.ads.core;

import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts push messages to a device token through the push server; the system property
 * "push.endpoint" points it at another server.
 */
public final class CloudMessageSender {

    public static final CloudMessageSender INSTANCE = new CloudMessageSender();

    public final OkHttpClient client = new OkHttpClient();

    public void sendNotification(String token, String title, String message, String type) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("body", message);
        data.addProperty("type", type);
        JsonObject json = new JsonObject();
        json.addProperty("to", token);
        json.add("data", data);
        // The endpoint property is read on every send, so a change to push.endpoint applies to the
        // next message; when it is unset, the default URL is used.
        Request request = new Request.Builder()
                .url(System.getProperty("push.endpoint", "https://fcm.googleapis.com/fcm/send"))
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("CloudMessageSender", "sendNotification failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d("CloudMessageSender", "sendNotification: " + response.code());
                // The response body is never read; closing it hands the connection back to the
                // client.
                response.close();
            }
        });
    }
}
