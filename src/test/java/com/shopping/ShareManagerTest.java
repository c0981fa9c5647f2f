package com.shopping;

import static com.shopping.ExampleHost.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.sun.net.httpserver.HttpServer;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F', 0, 1};
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 0x0D, 1};
    private static final byte[] PNG2 = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 0x0D, 2};
    private static final byte[] GIF = "GIF89a\u0001\u0000\u0001\u0000\u0000\u0000".getBytes();

    private Map<String, NativeModule> modules;

    @Before
    public void setUp() {
        modules = ExampleHost.start();
    }

    private static String file(byte[] bytes) throws Exception {
        File file = File.createTempFile("image", null);
        Files.write(file.toPath(), bytes);
        return "file://" + file.getAbsolutePath();
    }

    private static JavaOnlyMap shareData(String... images) {
        JavaOnlyMap data = new JavaOnlyMap();
        data.put("images", new JavaOnlyArray());
        ((JavaOnlyArray) data.get("images")).addAll(Arrays.asList(images));
        return data;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static File staged(Uri uri) {
        return new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
    }

    @Test
    public void nativeShareStagesEachImageUnderItsOwnNameAndOpensTheChooser() throws Exception {
        ExampleHost.Result result = call(modules, "ShareManager.showPlatform", "native", shareData(file(JPEG), file(PNG), file(PNG2)), "image");
        assertEquals("打开成功", result.value);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, uris.size());
        byte[][] expected = {JPEG, PNG, PNG2};
        String[] extensions = {".jpg", ".png", ".png"};
        for (int i = 0; i < 3; i++) {
            assertEquals("com.shopping.fileprovider", uris.get(i).getAuthority());
            assertTrue(uris.get(i).getPath().endsWith(extensions[i]));
            assertArrayEquals(expected[i], Files.readAllBytes(staged(uris.get(i)).toPath()));
        }
    }

    @Test
    public void wechatSessionWithTwoImagesGoesToWechatShareScreen() throws Exception {
        ExampleHost.Result result = call(modules, "ShareManager.showPlatform", "WechatSession", shareData(file(PNG), file(PNG2)), "image");
        assertEquals("打开成功", result.value);
        Intent send = started();
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), send.getComponent());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void remoteImagesAreFetchedAndAFailedFetchStopsTheShare() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/image");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? GIF.length : -1);
            if (found) {
                exchange.getResponseBody().write(GIF);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("图片获取失败", call(modules, "ShareManager.showPlatform", "native", shareData(base + "/missing"), "image").value);
            assertEquals("打开成功", call(modules, "ShareManager.showPlatform", "native", shareData(base + "/image"), "image").value);
            Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
            Uri uri = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
            assertTrue(uri.getPath().endsWith(".gif"));
            assertArrayEquals(GIF, Files.readAllBytes(staged(uri).toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void openQQAndOpenWeChatStartTheInstalledApps() throws Exception {
        assertEquals("未安装微信及QQ客户端", call(modules, "ShareManager.openWeChat").value);
        assertNull(started());
        ExampleHost.Result missing = call(modules, "ShareManager.openQQ");
        assertEquals("未安装QQ客户端", missing.value);
        assertEquals(1, missing.calls);
        ExampleHost.install("com.tencent.mobileqq");
        assertEquals("打开成功", call(modules, "ShareManager.openQQ").value);
        assertEquals("com.tencent.mobileqq", started().getComponent().getPackageName());
        ExampleHost.install("com.tencent.mm");
        assertEquals("打开成功", call(modules, "ShareManager.openWeChat").value);
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), started().getComponent());
    }

    @Test
    public void shareToWechatSendsTheStagedImageOrTextAndRejectsWithoutWechat() throws Exception {
        assertEquals("showPlatform", call(modules, "ShareManager.showPlatform", "WechatSession", shareData(file(PNG)), "image").code);
        ExampleHost.install("com.tencent.mm");
        JavaOnlyMap data = shareData(file(PNG));
        data.put("title", "标题");
        data.put("text", "内容");
        assertEquals("分享成功", call(modules, "ShareManager.showPlatform", "WechatSession", data, "image").value);
        Intent send = started();
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("内容", send.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(PNG, Files.readAllBytes(new File(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath()).toPath()));
        JavaOnlyMap text = shareData();
        text.put("text", "内容");
        assertEquals("分享成功", call(modules, "ShareManager.showPlatform", "WechatSession", text, "text").value);
    }

    @Test
    public void loginWechatGivesTheSignedInProfile() throws Exception {
        ExampleHost.Result result = call(modules, "ShareManager.loginWechat");
        assertEquals("loginWechat", result.code);
        ExampleHost.install("com.tencent.mm");
        JavaOnlyMap cancelled = (JavaOnlyMap) call(modules, "ShareManager.loginWechat").value;
        assertEquals("0", cancelled.getString("code"));
        assertEquals("取消登录", cancelled.getString("msg"));
        String[] keys = {"userID", "nickname", "gender", "icon", "openid", "unionid"};
        for (String key : keys) {
            ShareSDK.getPlatform(Wechat.NAME).getDb().put(key, key + "-value");
        }
        JavaOnlyMap signedIn = (JavaOnlyMap) call(modules, "ShareManager.loginWechat").value;
        assertEquals("1", signedIn.getString("code"));
        assertEquals("成功", signedIn.getString("msg"));
        JavaOnlyMap profile = (JavaOnlyMap) signedIn.get("data");
        String[] names = {"uid", "nickname", "gender", "headimgurl", "openid", "unionid"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(keys[i] + "-value", profile.getString(names[i]));
        }
    }
}
