/*
 * Drives the personal page through the host activity of its views. The cache size is summed over
 * the cache directory recursively, and the version comes from the app's own PackageInfo. Row codes
 * map to indexes of string-array URLs that open in a viewer. clearCache deletes the cache tree
 * depth first and then shows the size again. checkUpdate compares the server's "code" with the
 * installed versionCode and reports the result in a toast.
 */
package com.melvara.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app652469.R;
import com.melvara.shoppingguide.presenter.fragment.contract.IPersonalPresenter;
import com.melvara.shoppingguide.ui.fragment.view.HeaderViews;
import com.melvara.shoppingguide.util.HttpUtil;

import org.json.JSONObject;

import java.io.File;

/**
 * Drives the personal page: the cache size and the version name, the rows' pages, clearing the
 * cache, sharing and the update check.
 */
public class PersonalPresenter implements IPersonalPresenter {

    private final HeaderViews views;

    public PersonalPresenter(HeaderViews views) {
        this.views = views;
    }

    @Override
    public void showCacheAndVersion() {
        Activity activity = views.getHostActivity();
        // formatFileSize turns the byte total into a readable size for the activity's locale.
        views.getCacheSizeView().setText(Formatter.formatFileSize(activity, size(activity.getCacheDir())));
        views.getVersionNameView().setText(packageInfo().versionName);
    }

    /**
     * 20005 footprint, 20006 feedback, 20007 customer service, 20008 about us.
     */
    @Override
    public void openAppPage(int code) {
        // The index is the code minus 20005, so 20005 reads the first URL of personal_page_url and
        // 20008 the fourth.
        open(R.array.personal_page_url, code - 20005);
    }

    /**
     * 30001 cart, 30002 orders, 30003 logistics, 30004 after-sale: the shop account pages are a
     * sign-in service, so the shop's own addresses open in the browser.
     */
    @Override
    public void openShopPage(int code) {
        // 30001 reads the first URL of shop_page_url, and 30004 the fourth.
        open(R.array.shop_page_url, code - 30001);
    }

    @Override
    public void checkUpdate() {
        final Activity activity = views.getHostActivity();
        HttpUtil.get(activity, "version", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A reply without "code" reads as 0 through optInt. That is not greater than the
                // installed versionCode, so the "latest" message is shown.
                String message = json.optInt("code") > packageInfo().versionCode
                        ? activity.getString(R.string.update_new, json.optString("name"))
                        : activity.getString(R.string.update_latest);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void clearCache() {
        Activity activity = views.getHostActivity();
        File[] files = activity.getCacheDir().listFiles();
        // listFiles gives null when the directory can't be read. The empty array makes the loop
        // run zero times, so no exception is thrown.
        for (File file : files == null ? new File[0] : files) {
            delete(file);
        }
        // Runs after the deletions, so the size shown is what is left.
        showCacheAndVersion();
        Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share() {
        Activity activity = views.getHostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    private void open(int urlArray, int index) {
        Activity activity = views.getHostActivity();
        String url = activity.getResources().getStringArray(urlArray)[index];
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private PackageInfo packageInfo() {
        Activity activity = views.getHostActivity();
        try {
            // Flag 0 asks for the basic info only, which is enough for versionName and
            // versionCode.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package, so this is rethrown unchecked and
            // callers need no try.
            throw new IllegalStateException(e);
        }
    }

    private static long size(File file) {
        // A null from listFiles marks a plain file, or a directory that can't be listed, and its
        // own length is used. A directory adds up its children, so an empty one counts 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            // Example: a directory holding files of 100 and 250 bytes and a subdirectory with a
            // 50-byte file gives 400.
            size += size(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            // Children go first, because File.delete removes a directory only once it is empty.
            for (File child : files) {
                delete(child);
            }
        }
        // The boolean result is ignored, so anything that can't be deleted simply stays and is
        // counted again by the next size.
        file.delete();
    }
}
