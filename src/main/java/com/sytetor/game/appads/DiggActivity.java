/*
 * Shows the digg layout and, through its onDigg handler, opens the APP_MARKET_DIGG address with an
 * ACTION_VIEW intent.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sytetor.wallpaper.winter.R;

/**
 * Promotes the app behind APP_MARKET_DIGG.
 */
public class DiggActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.digg);
	}
	
	public void onDigg(View v){
		// The clicked view is ignored, so every view bound to onDigg opens the same address.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG)));
	}
}
