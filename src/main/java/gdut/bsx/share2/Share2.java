/*
 * The Builder collects a content type, a list of file Uris, a target type and a chooser title.
 * shareBySystem turns them into one ACTION_SEND_MULTIPLE intent and starts it from the builder's
 * activity. Share2 keeps the Builder itself rather than copying its values, so setters called
 * after build still change what shareBySystem sends.
 */
package gdut.bsx.share2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Shares files through the system: the chooser, or the share screen of the app that
 * ShareComponentType names.
 */
public class Share2 {
    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(builder.contentType);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, builder.fileUris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Each of the three named types pins the intent to one activity of that app, skipping both
        // the chooser and the title. startActivity throws ActivityNotFoundException when that app
        // is missing. Any other value, including the default NONE, shows the system chooser.
        switch (builder.componentType) {
            case ShareComponentType.WechatSession:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                break;
            case ShareComponentType.WechatTimeline:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                break;
            case ShareComponentType.QQ:
                intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                break;
            default:
                intent = Intent.createChooser(intent, builder.title);
                break;
        }
        builder.activity.startActivity(intent);
    }

    public static class Builder {
        private final Activity activity;
        private String contentType;
        private ArrayList<Uri> fileUris;
        private int componentType = ShareComponentType.NONE;
        /**
         * Read only when the chooser is built; with a named target it is ignored.
         */
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUriArray(ArrayList<Uri> fileUris) {
            this.fileUris = fileUris;
            return this;
        }

        public Builder setShareComponentType(@ShareComponentType int componentType) {
            this.componentType = componentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
