// Stand-in for the ShareTrace SDK (install-attribution service, not served): no attribution service, so no install parameters.
package cn.net.shoot.sharetracesdk;

public final class ShareTrace {
    private ShareTrace() {}

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(-1, "install attribution is not available here");
    }
}
