/*
 * Int codes for share targets; with SOURCE retention the annotation is dropped after compiling.
 */
package gdut.bsx.share2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareComponentType {

    /**
     * Negative, so it stays apart from the zero-based target codes.
     */
    int NONE = -1;

    int WechatSession = 0;   //微信会话

    int WechatTimeline = 1;    //微信朋友圈

    int QQ = 2;  //QQ好友

}
