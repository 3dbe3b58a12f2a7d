package com.obreren.common.tencentcos

/** The folder segment of a COS object key, between the user id and the file name (see TencentCosPathWrap). */
sealed class CosType(val type: String) {
    /**
     * Every value begins and ends with a slash; the keys built from these types rely on that
     * shape.
     */
    object Avatar : CosType("/avatar/")
    object DynamicImage : CosType("/dynamic/image/")
    object DynamicVideo : CosType("/dynamic/video/")
    object QuickAccostAudio : CosType("/quickAccost/audio/")
    object QuickAccostImage : CosType("/quickAccost/image/")
    object QuickReplyAudio : CosType("/quickReply/audio/")
    object QuickReplyImage : CosType("/quickReply/image/")
    object AudioIntro : CosType("/audioIntro/")
    object Wechat : CosType("/wechat/")
}
