// Stand-in for the GeeTest OneLogin SDK (vendor carrier sign-in service, not served): result callback.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** status 200 carries a token; any other status is a failure with errorCode and msg. */
    public abstract void onResult(JSONObject jsonObject);
}
