// Stand-in for TUIConversation (TUIKit, IM service, not served): which account ids are service or notice accounts.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

/**
 * "12000" (official notice) and "13000" (who-saw-me notices) are the ids the app's do-not-disturb settings name;
 * "110" is the account the call screen sends its signaling to, which also sends the business commands. The service
 * ids "10000" and "11000" are this stand-in's choice.
 */
public class ConversationUtils {
    public static boolean isOfficialService(String id) {
        return "10000".equals(id);
    }

    public static boolean isBusinessService(String id) {
        return "11000".equals(id);
    }

    public static boolean isOfficialNotice(String id) {
        return "12000".equals(id);
    }

    public static boolean isBusinessConversation(String id) {
        return "13000".equals(id);
    }

    public static boolean isSilentNotice(String id) {
        return "110".equals(id);
    }
}
