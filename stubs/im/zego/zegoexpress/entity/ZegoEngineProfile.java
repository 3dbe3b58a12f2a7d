// Stand-in for the ZEGO Express SDK (native RTC engine, not served): the engine's creation settings.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public Application application;
    public ZegoScenario scenario = ZegoScenario.DEFAULT;
}
