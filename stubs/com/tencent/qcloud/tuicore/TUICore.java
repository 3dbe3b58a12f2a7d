// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): the event bus and the activity starter by name.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
            if (list == null) EVENTS.put(key + "/" + subKey, list = new ArrayList<>());
            if (!list.contains(notification)) list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
            if (list != null) list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (EVENTS) {
            List<ITUINotification> registered = EVENTS.get(key + "/" + subKey);
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    /** Starts the activity of the app's manifest whose class is named activityName (simple or full name). */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        // A Fragment starter is not a Context here, so the app context starts the activity in a
        // new task and requestCode is dropped; TUICore proper starts it from the Fragment for a
        // result.
        Context context = starter instanceof Context ? (Context) starter : TUIConfig.getAppContext();
        String className = null;
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo a : activities == null ? new ActivityInfo[0] : activities) {
                if (a.name.equals(activityName) || a.name.endsWith("." + activityName)) className = a.name;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (className == null) {
            Log.e("TUICore", "no activity " + activityName);
            return;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (param != null) intent.putExtras(param);
        if (starter instanceof Activity) {
            ((Activity) starter).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
