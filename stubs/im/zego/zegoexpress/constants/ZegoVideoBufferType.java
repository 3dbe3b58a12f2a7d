// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    GL_TEXTURE_2D(3);

    private final int value;

    ZegoVideoBufferType(int value) { this.value = value; }

    public int value() { return value; }
}
