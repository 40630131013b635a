/*
 * Shows a free live-wallpaper preview that puts an interstitial ad between the set-wallpaper tap
 * and the system chooser. onCreate loads that ad, opens the Loading screen and also loads
 * AdsLoad's shared ad with the same request. onSetWallpaper shows the ad if it is loaded and sets
 * showAds, then onResume opens the chooser, and the chooser's result finishes the activity.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.winter.R;

public class WPPreviewFree extends Activity {
	/* ADMOB INTERSTITIAL */
	private InterstitialAd interstitial;
	/**
	 * Set by a tap that shows the ad. onResume then goes on to the chooser once and clears it.
	 */
	private boolean showAds = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);
		
		// The emulator and the listed device receive test ads, and this one request serves both
		// interstitials.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3402125B44D69514")
				.build();
		
		interstitial =new InterstitialAd(this);
		interstitial.setAdUnitId(AdsLoad.FULL_ADS_ID);
		interstitial.loadAd(adRequest);
		
		ImageView imgBanner= findViewById(R.id.bannerView);
		imgBanner.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Intent promoApp =new Intent(Intent.ACTION_VIEW, 
						Uri.parse(AppConstant.APP_MARKET_DIGG));
				startActivity(promoApp);
			}
		});
		
		// Loading is started over this preview straight after its layout is set.
		final Intent loadingIntent = new Intent(WPPreviewFree.this, Loading.class);
		startActivity(loadingIntent);
		
		new AdsLoad(this);
		AdsLoad.loadFullAds(adRequest);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		// Once onSetWallpaper has shown the ad, the next resume, normally when the ad closes,
		// opens the chooser once; clearing showAds lets a later tap try the ad again.
		if(showAds){
			onSetWallpaperNext();
			showAds =false;
		}
	}
	@Override
	public void onStop(){
		super.onStop();
		System.gc();
	}
	@Override
	public void onBackPressed(){
		// Back opens DiggActivity and finishes this screen instead of doing the default return.
		final Intent digApp =new Intent(this, DiggActivity.class);
		startActivity(digApp);
		finish();
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		System.gc();
		finish();
	}
	
	public void onMarketSytetor(View v){
		final Intent  marketSytetor= new Intent(Intent.ACTION_VIEW, 
				  Uri.parse("market://search?q=pub:SyteTor+Group"));
		startActivity(marketSytetor);
	}
	
	public void displayInterstitial() {
		if (interstitial.isLoaded())
			interstitial.show();
	}
	
	/**
	 * With no ad loaded, the tap opens the chooser directly.
	 */
	public void onSetWallpaper(View v){
		// While showAds is still set, a tap skips the ad and opens the chooser at once.
		if(!showAds && interstitial.isLoaded()){
			displayInterstitial();
			showAds = true;
		}else{
			onSetWallpaperNext();
		}
	}
	
	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext(){
		final Intent intent = new Intent();
		// From Jelly Bean on, WPService's preview is opened directly; older versions get the
		// general chooser and a toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// This package must be the one where WPService is installed, or the component will not
			// resolve.
			final String packageName = AppConstant.APP_PKGNAME;
			final String className = WPService.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
		}else{
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			/* THONG BAO DEN NGUOI DUNG */
			Toast.makeText(WPPreviewFree.this, R.string.text_show_free, Toast.LENGTH_LONG).show();
		}
		
		// Without a matching activity the user gets a toast instead of a crash.
		try {
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(WPPreviewFree.this, "Please find another way to choose live wallpaper !", Toast.LENGTH_LONG).show();
		}
	}
	/* ON ACTIVITY RESULT */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Any result, whatever its request code, closes this preview.
		super.onActivityResult(requestCode, resultCode, data);
	    finish();
	}
	
	public void onVoteAppFree(View v){
		final Intent marketApp= new Intent(Intent.ACTION_VIEW, 
										Uri.parse(AppConstant.APP_MARKET_LINK));
		startActivity(marketApp);
	}
}
