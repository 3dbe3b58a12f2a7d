// Stand-in for the ShareTrace SDK (install-attribution service, not served): install-parameters callback.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String msg);
}
