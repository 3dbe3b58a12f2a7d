// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): offline push settings of a message (no push here).
package com.tencent.imsdk.v2;

/**
 * Empty in this stub; the IM SDK's class has setters such as setTitle, setDesc and setExt.
 */
public class V2TIMOfflinePushInfo {
}
