// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the voice message player; the chat here sends no voice messages, so nothing is ever playing.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
