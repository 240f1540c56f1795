package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player (a host, not rebuilt here): only the game's activity.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
