/*
 * Drives SMSManager through ExampleHost. It sends a code to one number, reads that code back from
 * the SMSSDK log, then checks the replies to a wrong code, the right code and an empty phone.
 */
package com.shopping;

import static com.shopping.ExampleHost.call;
import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SMSManagerTest {

    @Test
    public void sentCodeIsVerifiedAndWrongCodeOrPhoneRejected() throws Exception {
        Map<String, NativeModule> modules = ExampleHost.start();
        ExampleHost.Result sent = call(modules, "SMSManager.sendSMS", "13800138000", "86", "");
        assertEquals("发送成功", sent.value);
        // Resuming again replaces the module's handler, so one send still settles as often.
        ExampleHost.context.onHostResume(ExampleHost.context.getCurrentActivity());
        assertEquals(sent.calls, call(modules, "SMSManager.sendSMS", "13800138000", "86", "").calls);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String message = logs.get(logs.size() - 1).msg;
        // Takes the last four characters of the newest SMSSDK log line as the code, so the test
        // relies on that line ending with it.
        String code = message.substring(message.length() - 4);
        // Picks a code that must differ from the real one: 0000, or 1111 when the real one is
        // 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals("scommitCode", call(modules, "SMSManager.scommitCode", wrong, "13800138000", "86").code);
        assertEquals("验证成功", call(modules, "SMSManager.scommitCode", code, "13800138000", "86").value);
        assertEquals("sendSMS", call(modules, "SMSManager.sendSMS", "", "86", "").code);
    }
}
