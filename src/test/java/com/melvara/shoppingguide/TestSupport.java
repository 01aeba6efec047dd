package com.melvara.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.GoodsServer;

/**
 * Runs the goods server stand-in in-process, and lets the main looper and the background loads run.
 */
public final class TestSupport {

    private static HttpServer server;

    public static void startServer(Path data) throws IOException {
        stopServer();
        server = GoodsServer.start(8866, data);
    }

    public static void startServer() throws IOException {
        startServer(GoodsServer.DATA);
    }

    public static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper, with time going on, until done holds (5 s at most). */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!done.getAsBoolean()) {
                Thread.sleep(50);
            }
        }
        return done.getAsBoolean();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The activity's page of this type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private TestSupport() {
    }
}
