/*
 * Builds object-storage keys for a user's uploads by joining strings. Each key starts with "user/"
 * and the user ID, then a category segment, then whatever RxFileTool.getFileName returns for the
 * given path. Most methods take the segment from a CosType singleton's getType, while
 * wrapUserCosDir and wrapCosDir insert the slashes themselves. No state is kept, so each call
 * stands alone.
 */
package com.obreren.common.tencentcos;

import com.obreren.mvi.tools.RxFileTool;

@SuppressWarnings({"ALL"})
public class TencentCosPathWrap {
    // The CosType segment is joined with no slash of its own, so any separators come from what
    // getType returns. A null argument is joined as the text null.
    public static String wrapAvatar(String userId, String cosPath) {
        return "user/" + userId + CosType.Avatar.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapDynamicImage(String userId, String cosPath) {
        return "user/" + userId + CosType.DynamicImage.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapDynamicVideo(String userId, String cosPath) {
        return "user/" + userId + CosType.DynamicVideo.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    // The caller's type is wrapped in slashes. For example, userId 42 and type voice give
    // user/42/voice/ followed by getFileName(cosPath).
    public static String wrapUserCosDir(String userId, String cosPath, String type) {
        return "user/" + userId + "/" + type + "/" + RxFileTool.getFileName(cosPath);
    }

    public static String wrapCosDir(String userId, String cosPath) {
        // A slash separates userId from the file name, so the key stays inside the user's folder.
        return "user/" + userId + "/" + RxFileTool.getFileName(cosPath);
    }

    public static String wrapQuickAccostAudio(String userId, String cosPath) {
        return "user/" + userId + CosType.QuickAccostAudio.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapQuickAccostImage(String userId, String cosPath) {
        return "user/" + userId + CosType.QuickAccostImage.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapQuickReplyAudio(String userId, String cosPath) {
        return "user/" + userId + CosType.QuickReplyAudio.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapQuickReplyImage(String userId, String cosPath) {
        return "user/" + userId + CosType.QuickReplyImage.INSTANCE.getType() + RxFileTool.getFileName(cosPath);
    }

    public static String wrapAudioIntro(String userId, String cosPah) {
        return "user/" + userId + CosType.AudioIntro.INSTANCE.getType() + RxFileTool.getFileName(cosPah);
    }
}
