/*
 * Starts the local goods server, opens MainActivity, waits for the new-goods grid to lay out rows,
 * then walks the window's view tree twice: once to print texts and once to render it into a PNG.
 * It asserts nothing. The finally block stops the server even if drawing or writing fails.
 */
package com.melvara.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvara.shoppingguide.ui.activity.MainActivity;
import com.melvara.shoppingguide.ui.fragment.TodayNewsArrivalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as the README runs it (mvn -B test -Dtest=StartExample): the goods server stand-in,
 * then MainActivity; prints the texts the shown page shows and draws the screen to
 * target/start.png. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        try {
            MainActivity activity = TestSupport.startMain();
            // Waits for laid-out children rather than just an adapter, so the printout and picture
            // include goods rows. The false result idleUntil gives after about 5 s is ignored, so
            // the screen is drawn anyway.
            TestSupport.idleUntil(() -> TodayPageTest.child(activity, TodayNewsArrivalFragment.class)
                    .getRecyclerView().getChildCount() > 0);
            View screen = activity.getWindow().getDecorView();
            print(screen);
            // The class's NATIVE graphics mode is what lets draw put real pixels into this bitmap
            // under Robolectric.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target", "start.png");
            // Opening the stream fails if the target folder is missing.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen drawn to " + png.getAbsolutePath());
        } finally {
            TestSupport.stopServer();
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // getGlobalVisibleRect is false for a view with no area on screen, such as a pager page
        // lying beside the visible one, so only text actually on the page is printed.
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
