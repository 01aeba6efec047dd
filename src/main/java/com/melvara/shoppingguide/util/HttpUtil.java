/*
 * Fetches one JSON object by HTTP GET: get joins the api_host string and the path, starts a new
 * thread that calls read and parses the body, then posts onSuccess or onFailure to the main
 * looper. read opens the connection with 5-second connect and read timeouts, rejects any status
 * other than 200, and returns the body decoded as UTF-8. Each call gets its own thread with no way
 * to cancel it, so the callback runs whenever the request ends.
 */
package com.melvara.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app652469.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET from the goods server (the string resource api_host) on a background thread; the answer,
 * parsed as JSON, or the failure comes back on the main thread.
 */
public class HttpUtil {

    public interface Callback {

        void onSuccess(JSONObject json);

        void onFailure(Exception e);
    }

    public static void get(Context context, String path, final Callback callback) {
        // The path is appended as it stands, with no separator added between host and path.
        final String url = context.getString(R.string.api_host) + path;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any failure, including a body that is not a JSON object, reaches the single
                // catch and so onFailure.
                try {
                    final JSONObject json = new JSONObject(read(url));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(json);
                        }
                    });
                } catch (final Exception e) {
                    // The failing URL and exception are logged before the callback is posted.
                    LogUtil.log("http", url + " " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // getInputStream already throws for statuses of 400 and above, so the check below only
        // catches other non-200 codes, such as 204.
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Disconnects after the stream is closed, whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
