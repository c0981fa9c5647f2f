/* Stand-in for MobTech's SMSSDK, an SMS verification service that no registry here serves. */
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
