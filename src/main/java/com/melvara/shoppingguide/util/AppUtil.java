/*
 * Checks whether a package is installed by asking the app context's package manager for its info;
 * a NameNotFoundException means not installed, and a returned info means installed.
 */
package com.melvara.shoppingguide.util;

import android.content.pm.PackageManager;

import com.melvara.shoppingguide.GuideApplication;

public class AppUtil {

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isInstalled(String packageName) {
        try {
            GuideApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
