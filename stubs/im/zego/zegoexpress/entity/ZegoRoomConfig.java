// Stand-in for the ZEGO Express SDK (native RTC engine, not served): room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
    public String token = "";
}
