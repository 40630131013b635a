/*
 * Store URIs and the package name used by the preview screen's market and live-wallpaper intents.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	public static final String APP_MARKET_LINK	="market://details?id=com.sytetor.wallpaper.winter";
	public static final String APP_MARKET_DIGG	="market://details?id=com.sytetor.wallpaper.valentine";
    public static final String APP_PKGNAME		="com.sytetor.wallpaper.winter";
}
