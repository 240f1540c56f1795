package com.crackInterface;

/**
 * Stand-in for the ad framework's ad types (an ad service, not rebuilt here).
 */
public enum AdType {
    NativeAD_S,
    NativeAD_L,
    NativeStartAD,
    SceneVideoAD
}
