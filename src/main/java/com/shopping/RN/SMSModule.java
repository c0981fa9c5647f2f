/*
 * Connects SMSSDK's verification-code flow to JavaScript under the name "SMSManager". sendSMS
 * requests a code and scommitCode submits one; each stores its promise in the static currPromise
 * and returns at once. The result arrives later through an EventHandler, which is registered when
 * the host resumes and passes the event to the main looper. There the stored promise is resolved
 * or rejected according to the event type and result, so only the most recent request's promise is
 * held.
 */
package com.shopping.RN;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class SMSModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private ReactApplicationContext context;

    public SMSModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
        // Listening to the lifecycle is what gets onHostResume called, and onHostResume registers
        // the SMSSDK handler that settles promises.
        context.addLifecycleEventListener(this);
    }

    @Nonnull
    @Override
    public String getName() {
        return "SMSManager";
    }

    /**
     * Static, so it is shared by every instance; each call replaces it, and an earlier pending
     * promise is then never settled.
     */
    private static Promise currPromise;

    @ReactMethod
    public void sendSMS(String phone, String areaCode, String authcode, Promise promise) {
        currPromise = promise;
        // SMSSDK takes the area code first, the opposite of this method's parameter order.
        SMSSDK.getVerificationCode(areaCode, phone);
    }

    @ReactMethod
    public void scommitCode(String code, String phone, String areaCode, Promise promise) {
        currPromise = promise;
        // The JavaScript order (code, phone, areaCode) is rearranged to SMSSDK's order of area
        // code, phone, code.
        SMSSDK.submitVerificationCode(areaCode, phone, code);
    }

    EventHandler eventHandler;

    /**
     * 在 onHostResume 中注册EventHandler
     */
    @Override
    public void onHostResume() {
        // 注册监听
        if (eventHandler != null) {
            // Unregistering the previous handler stops repeated resumes from leaving several
            // handlers that would each try to settle the same promise.
            SMSSDK.unregisterEventHandler(eventHandler);
        }
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The event, result and data are packed into arg1, arg2 and obj and sent to a new
                // Handler on the main looper, so the promise is settled on the main thread.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                new Handler(Looper.getMainLooper(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        int event = msg.arg1;
                        int result = msg.arg2;
                        Object data = msg.obj;
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                //验证码发送成功
                                currPromise.resolve("发送成功");
                            } else {
                                // For a failed result, data is cast to a Throwable, whose message
                                // becomes the rejection message; the rejection code names the
                                // JavaScript method that started the request.
                                Throwable throwable = (Throwable) data;
                                throwable.printStackTrace();
                                currPromise.reject("sendSMS", throwable.getMessage(), throwable);
                            }
                        } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                currPromise.resolve("验证成功");
                            } else {
                                Throwable throwable = (Throwable) data;
                                throwable.printStackTrace();
                                currPromise.reject("scommitCode", throwable.getMessage(), throwable);
                            }
                        }
                        // Returning false lets the Handler's own handleMessage run afterwards.
                        return false;
                    }
                }).sendMessage(msg);
            }
        };
        // A fresh handler is built each time the host resumes and replaces the previous one.
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Pausing leaves the handler registered, so results that arrive while the app is in the
     * background still reach currPromise.
     */
    @Override
    public void onHostPause() {

    }

    /**
     * 在 onHostDestroy 中反注册EventHandler
     */
    @Override
    public void onHostDestroy() {
        // Unregisters only the handler created by the most recent resume.
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
