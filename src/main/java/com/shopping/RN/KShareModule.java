/*
 * Exposes native calls to React Native JavaScript under the name "ShareManager": launching WeChat
 * or QQ, sharing text, images or web pages, and logging in with WeChat. showPlatform first empties
 * a staging directory and copies every requested image into it, downloading remote ones with
 * Glide. It then either passes the staged files to nativeShare, which opens the system share
 * sheet, or builds ShareSDK ShareParams for the chosen platform. Results reach JavaScript through
 * the Promise: some paths resolve with a status message straight away, while the share and login
 * paths settle it later from ShareSDK listener callbacks.
 */
package com.shopping.RN;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.shopping.Util.FileHelp;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;
import gdut.bsx.share2.ShareComponentType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class KShareModule extends ReactContextBaseJavaModule {
    /**
     * Kept for starting activities, the package manager, Glide and the current Activity used by
     * the system share sheet.
     */
    private ReactApplicationContext context;

    public KShareModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return "ShareManager";
    }

    /**
     * Staging directory under external storage; showPlatform wipes it at the start of each call
     * and refills it with copies of the images being shared.
     */
    String shareStorePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "tshop" + File.separator + "temp";

    @ReactMethod
    public void openWeChat(Promise promise) {
        // When ShareSDK reports no valid WeChat client, the promise resolves rather than rejects,
        // so JavaScript must check the returned string to tell success from failure.
        if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
            promise.resolve("未安装微信及QQ客户端");
            return;
        }
        try {
            //启动到微信首页
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // An explicit component targets WeChat's launcher activity; FLAG_ACTIVITY_NEW_TASK is
            // required because the activity is started from the React application context, which
            // is not an Activity.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
            promise.resolve("打开成功");
        } catch (ActivityNotFoundException ignored) {
            promise.resolve("未安装微信及QQ客户端");
        }
    }

    @ReactMethod
    public void openQQ(Promise promise) {
        if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
            promise.resolve("未安装QQ客户端");
            return;
        }
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            // getLaunchIntentForPackage returns null when the package has no launch entry, so null
            // is caught here before the intent is used.
            if (launchIntent == null) {
                promise.resolve("未安装QQ客户端");
                return;
            }
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
            promise.resolve("打开成功");
        } catch (ActivityNotFoundException ignored) {
            promise.resolve("未安装QQ客户端");
        }
    }


    /**
     * 分享出去
     *
     * @param platform  分享平台
     * @param shareData 分享的内容
     * @param shareType 分享类型 图片(image) 文本(text) 网页(webpage)
     */
    @ReactMethod
    public void showPlatform(String platform, ReadableMap shareData, String shareType, Promise promise) {
        // Both default to empty strings when the keys are absent; further down, only non-empty
        // values are set on the share params.
        String title = "";
        String content = "";
        if (shareData.hasKey("title")) {
            title = shareData.getString("title");
        }
        if (shareData.hasKey("text")) {
            content = shareData.getString("text");
        }
        //复制选中的图片到指定目录
        FileHelp.RecursionDeleteFile(new File(shareStorePath));
        // Unlike title and text, images is read without a hasKey check; imgPaths keeps this
        // array's order and length, so imgPaths[0] is the first image.
        ReadableArray selectImgList = shareData.getArray("images");
        String[] imgPaths = new String[selectImgList.size()];
        for (int i = 0; i < selectImgList.size(); i++) {
            String imgFile = selectImgList.getString(i);
            if (!imgFile.startsWith("file://")) {
                try {
                    File file = Glide.with(context).download(imgFile).submit().get();
                    if (file != null && file.exists() && file.isFile()) {
                        // The copy is named after the current millisecond and the image's index,
                        // with an extension from FileHelp.fileImageType, giving for example
                        // "<storage>/tshop/temp/<millis>_<index>.jpg".
                        String outFile = shareStorePath + File.separator + System.currentTimeMillis() + "_" + i + "." + FileHelp.fileImageType(file.getAbsolutePath());
                        FileHelp.copyFile(file, outFile);
                        imgPaths[i] = outFile;
                        continue;
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Both an exception and a missing file end here: the promise resolves with an
                // image-fetch-failed message and nothing is shared, even if earlier images were
                // already staged.
                promise.resolve("图片获取失败");
                return;
            } else {
                imgFile = imgFile.substring(7);
                File file = new File(imgFile);
                String outFile = shareStorePath + File.separator + System.currentTimeMillis() + "_" + i + "." + FileHelp.fileImageType(imgFile);
                FileHelp.copyFile(file, outFile);
                imgPaths[i] = outFile;
            }
        }
        //使用本地的分享
        if (platform.equals("native")) {
            // Uses every staged image and ignores title, text and shareType; the promise resolves
            // once the chooser is opened, not when sharing finishes.
            nativeShare(imgPaths, ShareComponentType.NONE);
            promise.resolve("打开成功");
            return;
        }
        // When there are several images, WechatSession and QQ go through the system share sheet
        // aimed at that app, because the ShareSDK path below sends only the first image; with one
        // image or none they fall through to ShareSDK.
        if (imgPaths.length > 1 && platform.equals("WechatSession")) {
            nativeShare(imgPaths, ShareComponentType.WechatSession);
            promise.resolve("打开成功");
            return;
        }
        if (imgPaths.length > 1 && platform.equals("QQ")) {
            nativeShare(imgPaths, ShareComponentType.QQ);
            promise.resolve("打开成功");
            return;
        }
        // Remains null if platform matches none of the names below.
        Platform plat = null;
        final Platform.ShareParams shareParams = new Platform.ShareParams();
        //内容
        if (content != null && content.length() > 0) {
            shareParams.setText(content);
        }
        if (title != null && title.length() > 0) {
            //标题
            shareParams.setTitle(title);
        }
        //分享封面
        if (imgPaths.length > 0) {
            // Only the first staged image becomes the ShareSDK image; apart from weibo, the rest
            // are dropped.
            shareParams.setImagePath(imgPaths[0]);
        }
        if (platform.equals("WechatSession")) {                //微信
            plat = ShareSDK.getPlatform(Wechat.NAME);
        } else if (platform.equals("WechatTimeline")) {        //微信朋友圈
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        } else if (platform.equals("QZone")) {                 //QQ空间
            plat = ShareSDK.getPlatform(QZone.NAME);
        } else if (platform.equals("QQ")) {                    //qq
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else if (platform.equals("QQFriend")) {              //qq
            // "QQ" and "QQFriend" select the same ShareSDK QQ platform.
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else if (platform.equals("weibo")) {                 //微博
            plat = ShareSDK.getPlatform(SinaWeibo.NAME);
            //微博分享多张图
            shareParams.setImageArray(imgPaths);
        }
        // Any shareType other than "image" or "webpage" is handled like "text".
        switch (shareType) {
            case "text":
                shareParams.setShareType(Platform.SHARE_TEXT);
                break;
            case "image":
                shareParams.setShareType(Platform.SHARE_IMAGE);
                break;
            case "webpage":
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                break;
            default:
                shareParams.setShareType(Platform.SHARE_TEXT);
                break;
        }
        // The promise resolves with a message when the share completes or is cancelled, and
        // rejects when the platform reports an error.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                promise.resolve("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("showPlatform", throwable.toString());
                promise.reject("showPlatform", throwable.toString(), throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                promise.resolve("分享取消");
            }
        });
        // 执行分享
        plat.share(shareParams);
    }

    /**
     * Turns each staged path into a Uri and opens the system chooser. type goes to Share2
     * setShareComponentType: NONE for "native", WechatSession or QQ for that app's share screen.
     */
    private void nativeShare(String[] paths, @ShareComponentType int type) {
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            final File file = new File(paths[i]);
            final Uri uri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                uri = Uri.fromFile(file);
            } else {
                uri = FileUtil.getFileUri(context, "image/*", file);
            }
            imageUris.add(uri);
        }
        // The chooser is opened from the React host's current Activity.
        Share2.Builder builder = new Share2.Builder(context.getCurrentActivity())
                .setContentType("image/*")
                .setShareFileUriArray(imageUris)
                .setShareComponentType(type)
                .setTitle("多图分享");
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    /**
     * 微信登录
     */
    @ReactMethod
    public void loginWechat(final Promise promise) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.SSOSetting(false);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                try {
                    // User details are read from the JSON that ShareSDK exports from the
                    // platform's stored data, and renamed for JavaScript: userID becomes uid and
                    // icon becomes headimgurl. getString throws if any key is missing, so one
                    // absent field such as unionid rejects the whole login.
                    JSONObject jsonObject = new JSONObject(platform.getDb().exportData());
                    WritableMap result = Arguments.createMap();
                    result.putString("uid", jsonObject.getString("userID"));
                    result.putString("nickname", jsonObject.getString("nickname"));
                    result.putString("gender", jsonObject.getString("gender"));
                    result.putString("headimgurl", jsonObject.getString("icon"));
                    result.putString("openid", jsonObject.getString("openid"));
                    result.putString("unionid", jsonObject.getString("unionid"));
                    // Success resolves {code:"1", msg, data}, cancel resolves {code:"0", msg}
                    // without data, and errors reject, so JavaScript tells success from cancel by
                    // code.
                    WritableMap map = Arguments.createMap();
                    map.putString("code", "1");
                    map.putString("msg", "成功");
                    map.putMap("data", result);
                    promise.resolve(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                    promise.reject("loginWechat", e.toString(), e);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("loginWechat", "onError");
                promise.reject("loginWechat", throwable.toString(), throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("loginWechat", "onCancel");
                WritableMap map = Arguments.createMap();
                map.putString("code", "0");
                map.putString("msg", "取消登录");
                promise.resolve(map);
            }
        });
        // authorize starts the login, so the listener has to be set first; the promise is settled
        // only through its callbacks.
        weChat.authorize();
    }

}
