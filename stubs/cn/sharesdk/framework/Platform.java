/* Stand-in for MobTech's ShareSDK, a sharing and sign-in service that no registry here serves. */
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

/** A platform is served by its app on the device, found by package name. */
public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final String appPackage;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name, String appPackage) {
        this.name = name;
        this.appPackage = appPackage;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Sign-in always goes through the app here, so there is nothing to switch. */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        try {
            app().getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void share(ShareParams params) {
        if (!isClientValid()) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(appPackage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Intent.EXTRA_TEXT, params.text)
                .putExtra(Intent.EXTRA_TITLE, params.title)
                .putExtra("shareType", params.shareType)
                .putExtra("imageArray", params.imageArray);
        if (params.imagePath != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(params.imagePath)));
        }
        app().startActivity(intent);
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    /**
     * In ShareSDK, authorize runs a real sign-in through the client app or a web page. This stub
     * never signs anyone in. It reports onCancel while the db is empty and onComplete with an
     * empty map once the db holds anything, so tests fill the db to stand for a signed-in account.
     */
    public void authorize() {
        if (!isClientValid()) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " client is not installed"));
        } else if (db.isEmpty()) {
            listener.onCancel(this, ACTION_AUTHORIZING);
        } else {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
        }
    }

    private static Application app() {
        return ActivityThread.currentApplication();
    }

    public static class ShareParams {
        String text;
        String title;
        String imagePath;
        String[] imageArray;
        int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageArray(String[] imageArray) {
            this.imageArray = imageArray;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
