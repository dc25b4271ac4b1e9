// Stand-in for AriaGPLib's ARIAlib: the members this app calls, through Android.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class ARIAlib {
    public boolean isAppInstalled(String packageName) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void OpenInstaProfile(String user) {
        view("https://instagram.com/" + user);
    }

    static void view(String uri) {
        BA.applicationContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
