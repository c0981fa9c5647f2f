/* Stand-in for MobTech's SMSSDK, an SMS verification service that no registry here serves. */
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a code by logging the text message that the phone would receive (tag "SMSSDK"), keeps it,
 * and checks it. Each registered handler gets each event.
 */
public class SMSSDK {
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final CopyOnWriteArrayList<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> sentCodes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (phone == null || !phone.matches("[0-9]+")) {
            afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                    new IllegalArgumentException("phone number must be digits: " + phone));
            return;
        }
        // The code is drawn here and kept in memory, whereas MobTech's SMSSDK has its servers make
        // the code and send the text.
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (sentCodes) {
            sentCodes.put(country + " " + phone, code);
        }
        Log.i("SMSSDK", "to +" + country + " " + phone + ": your verification code is " + code);
        afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String sent;
        synchronized (sentCodes) {
            sent = sentCodes.get(country + " " + phone);
        }
        if (sent != null && sent.equals(code)) {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new IllegalArgumentException("wrong verification code for " + phone));
        }
    }

    private static void afterEvent(int event, int result, Object data) {
        // Handlers run at once on the caller's thread, whereas MobTech's SMSSDK reports only after
        // its network request returns.
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, result, data);
        }
    }
}
