/*
 * start builds the modules and resumes an activity. run turns system properties into install and
 * call, then prints the Result and every activity that was started. call appends a Result as the
 * final Promise argument and invokes the @ReactMethod on a worker thread. Meanwhile it keeps
 * draining the main looper, so module code that posts to the UI thread can finish. context is
 * static and replaced by every start, so tests read it only after start.
 */
package com.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Does React Native's part on a JVM: takes the packages from the application, creates the modules,
 * resumes an activity as the current one and calls a @ReactMethod by module and method name. Run as
 * mvn -q test -Dtest=ExampleHost -Dcall=Module.method -Dargs='[JSON]' [-Dinstalled=package,...]
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    public static ReactApplicationContext context;

    /** What JS gets back from a call; calls counts how often the promise was settled, 0 when never. */
    public static class Result implements Promise {
        /**
         * volatile because the promise is settled on call's worker thread, or on the main looper,
         * while the test thread reads calls afterwards. A value above 1 shows the promise was
         * settled more than once.
         */
        public volatile int calls;
        public String code;
        public Object value;

        @Override
        public void resolve(Object value) {
            this.value = value;
            calls++;
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            // Tests tell a reject from a resolve by code, which stays null only while nothing has
            // rejected.
            this.code = code;
            this.value = message;
            calls++;
        }

        @Override
        public String toString() {
            return calls == 0 ? "nothing settled the promise" : code == null ? "resolve: " + value : "reject: " + code + " " + value;
        }
    }

    /** The modules of the application's packages by name, with an activity resumed as the current one. */
    public static Map<String, NativeModule> start() {
        // FileProvider keeps the storage root it first saw: the device's storage stays in one place.
        ShadowEnvironment.setExternalStorageDirectory(new File("target/external").getAbsoluteFile().toPath());
        Application app = RuntimeEnvironment.getApplication();
        context = new ReactApplicationContext(app);
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : ((ReactApplication) app).getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                // Keyed by getName, the JS-facing name such as ShareManager, so a module with a
                // repeated name replaces the earlier one.
                modules.put(module.getName(), module);
            }
        }
        // setup() takes the activity through create, start and resume. onHostResume then makes it
        // what getCurrentActivity returns until onHostDestroy.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        return modules;
    }

    /** Puts an app with a launcher activity on the device. */
    public static void install(String packageName) throws Exception {
        // The launcher class name is invented from the package name. Only its presence and its
        // MAIN/LAUNCHER filter matter, so that package lookups find the app.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(launcher);
        packageManager.addIntentFilterForActivity(launcher, filter);
    }

    /** Calls "Module.method" on a background thread while this thread runs the main looper. */
    public static Result call(Map<String, NativeModule> modules, String call, Object... args) throws Exception {
        // For example, "SMSManager.sendSMS" gives module SMSManager and method sendSMS. A call
        // with no dot ends in ArrayIndexOutOfBoundsException at names[1]. An unknown module ends
        // in NullPointerException at getClass.
        String[] names = call.split("\\.");
        NativeModule module = modules.get(names[0]);
        Result result = new Result();
        // The Promise goes last, after the JS arguments, as the bridge passes it. For example,
        // three args give an array of four with result at index 3.
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = result;
        for (Method method : module.getClass().getMethods()) {
            // Matches on the name alone. Arguments of the wrong number or type make invoke throw
            // IllegalArgumentException, which the catch does not take, so the result stays
            // unsettled with calls at 0.
            if (method.getName().equals(names[1]) && method.isAnnotationPresent(ReactMethod.class)) {
                Thread thread = new Thread(() -> {
                    try {
                        method.invoke(module, all);
                    } catch (ReflectiveOperationException e) {
                        result.reject("host", e.getCause().toString(), e.getCause());
                    }
                });
                thread.start();
                // Polls every 10 ms. Each pass runs whatever the method posted to the main looper,
                // which the method may be waiting on. After 10 seconds the result is returned even
                // if the thread is still running.
                for (long end = System.currentTimeMillis() + 10000; thread.isAlive() && System.currentTimeMillis() < end; ) {
                    ShadowLooper.idleMainLooper();
                    thread.join(10);
                }
                // One last drain runs work posted just before the thread ended, such as a callback
                // that settles the promise.
                ShadowLooper.idleMainLooper();
                return result;
            }
        }
        throw new NoSuchMethodException(call);
    }

    /**
     * Recursively turns JSON objects into JavaOnlyMap and arrays into JavaOnlyArray, as the bridge
     * hands over maps and arrays. Every other value, numbers and booleans included, becomes its
     * string. For example, [1,{"a":true}] gives ["1", {a: "true"}].
     */
    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JavaOnlyMap map = new JavaOnlyMap();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            JavaOnlyArray array = new JavaOnlyArray();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                array.add(fromJson(((JSONArray) json).get(i)));
            }
            return array;
        }
        return String.valueOf(json);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        for (String packageName : System.getProperty("installed", "").split(",")) {
            if (!packageName.isEmpty()) {
                install(packageName);
            }
        }
        JSONArray json = new JSONArray(System.getProperty("args", "[]"));
        Object[] args = new Object[json.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = fromJson(json.get(i));
        }
        System.out.println(call(start(), System.getProperty("call", "ShareManager.openQQ"), args));
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            print(intent, "started: ");
        }
    }

    private static void print(Intent intent, String prefix) {
        System.out.println(prefix + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        // A chooser carries its real intent in EXTRA_INTENT, which is printed indented beneath it.
        if (intent.hasExtra(Intent.EXTRA_INTENT)) {
            print(intent.getParcelableExtra(Intent.EXTRA_INTENT), "  chooser of: ");
        }
    }
}
