package com.crackInterface;

import android.util.Log;

/**
 * Stand-in for the ad framework (an ad service, not rebuilt here): it shows no ad, it only logs
 * which ad was asked for.
 */
public class CrackAdMgr {

    public static void PlayAD(String adType, String fromWhere) {
        Log.i("CrackAdMgr", "PlayAD " + adType + " " + fromWhere);
    }

    public static void Log(String tag, String method, String msg) {
        Log.i(tag, method + " " + msg);
    }
}
