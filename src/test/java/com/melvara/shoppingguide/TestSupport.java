package com.melvara.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652469.R;

import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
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

    /** The fragment of this type that its pager shows. */
    public static <T extends Fragment> T shown(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no shown " + type.getSimpleName());
    }

    /** The title of the goods at this position of a laid-out list, or null. */
    public static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_goods_title)).getText().toString();
    }

    /** Presses and releases the back key. */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private TestSupport() {
    }
}
