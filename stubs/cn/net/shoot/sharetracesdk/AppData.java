// Stand-in for the ShareTrace SDK (install-attribution service, not served): install parameters.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    public AppData(String paramsData) { this.paramsData = paramsData; }

    /** "key=value&..." as the share link carried it. */
    public String getParamsData() { return paramsData; }

    @Override
    public String toString() { return "AppData{paramsData=" + paramsData + "}"; }
}
