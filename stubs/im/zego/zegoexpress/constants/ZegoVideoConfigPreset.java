// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_720P(5);

    private final int value;

    ZegoVideoConfigPreset(int value) { this.value = value; }

    public int value() { return value; }
}
