/*
 * Holds one shared interstitial ad in static fields: the constructor creates it on the application
 * context, and loadFullAds starts loading it and sets loadCal. The constructor must run before
 * loadFullAds, since interstitial starts out null.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsLoad {
	public static InterstitialAd interstitial;
	public static final String FULL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
	public static boolean loadCal = false;
	
	public AdsLoad(Context context) {
		interstitial = new InterstitialAd(context.getApplicationContext());
		interstitial.setAdUnitId(FULL_ADS_ID);

	}
	
	public static void loadFullAds(AdRequest adRequest){
		interstitial.loadAd(adRequest);
		loadCal = true;
	}
	
	public static InterstitialAd getFullAds(){
		return interstitial;
	}
	
	public static void setLoadCal(){
		loadCal = true;
	}
	
	public static void resetLoadCal(){
		loadCal = false;
	}
	
	public static boolean getLoadCal(){
		return loadCal;
	}
}
