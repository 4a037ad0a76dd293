/*
 * Android activity that hosts the libGDX game in a full-screen portrait layout with an AdMob
 * banner overlaid at the top-left, and serves as the game's ad request handler. onCreate builds
 * the banner and interstitial first, then the layout that embeds both the game view and that
 * banner, so those two calls must keep their order. Calls from the game go through a Handler that
 * changes visibility and shows the interstitial on the thread that created the activity.
 */
package com.jalnetor.game;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welneno.spriteexploderlite.IActivityRequestHandler;
import com.welneno.spriteexploderlite.SpriteExploderLite;

public class SpriteExploderLiteAndroid extends AndroidApplication implements IActivityRequestHandler {
	
	private static final String FULL_AD_UNIT_ID = "YOUR_FULLSCREEN_AD_UNIT_ID";
	private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

	private static final int HIDE_ADS = 0;
	private static final int SHOW_ADMOB_ADS = 1;
	private static final int SHOW_REVMOB_ADS = 2;
	private static final int SHOW_FULLSCREEN_AD = 3;
	private static final int NOTHING = 4;
	
	/**
	 * Created in configurarRedesPublicitarias during onCreate; the lifecycle overrides and the
	 * handler assume it is already set.
	 */
	private AdView adView;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede configuraPantalla, which adds adView to the layout.
		configurarRedesPublicitarias();

		setContentView(configuraPantalla());			
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	

	private void configurarRedesPublicitarias() {
		
		MobileAds.initialize(this, ADMOB_APP_ID);
		
		interstitialAd = new InterstitialAd(this);
		
		interstitialAd.setAdUnitId(FULL_AD_UNIT_ID);
		
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
		//Banner
		adView = new AdView(this);
		// The banner starts hidden and becomes visible only when a SHOW_ADMOB_ADS message arrives.
		adView.setVisibility(View.GONE);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(new AdRequest.Builder().build());

		
	}
	
	private RelativeLayout configuraPantalla() {

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useWakelock = true;
		cfg.useCompass = false;

		RelativeLayout layout = new RelativeLayout(this);

		// Window features are requested here, before setContentView runs in onCreate, which is
		// when Android still accepts them.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game receives this activity as its IActivityRequestHandler, which routes its ad
		// calls back to the methods below.
		View gameView = initializeForView(new SpriteExploderLite(this),cfg);
		layout.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		layout.addView(adView, adParams);
		
		return layout;
	}

	/**
	 * Built in a field initializer on the activity's creating thread, so messages posted from the
	 * game's render thread are handled there, where views may be touched. NOTHING has no case and
	 * is dropped.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				adView.setVisibility(View.GONE);
				break;
			case SHOW_ADMOB_ADS:
				adView.setVisibility(View.VISIBLE);
				break;
			case SHOW_REVMOB_ADS:
				adView.setVisibility(View.GONE);
				break;
			case SHOW_FULLSCREEN_AD:
				// If no interstitial is ready, a new load starts and this show request is dropped
				// rather than retried.
				if (interstitialAd.isLoaded()) {
			          interstitialAd.show();
			      } else {
			        	interstitialAd.loadAd(new AdRequest.Builder().build());
			            Log.d("Ads", "The interstitial wasn't loaded yet.");
			      }
				
				break;
			}
		}
	};

	@Override
	public void hideAds(boolean show) {
		// Passing false sends NOTHING, so the call has no effect; the same holds for the three
		// methods below.
		handler.sendEmptyMessage(show ? HIDE_ADS : NOTHING);
	}

	@Override
	public void showAdMobAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADMOB_ADS : NOTHING);
	}

	@Override
	public void showRevMobAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_REVMOB_ADS : NOTHING);
	}

	@Override
	public void showFullScreenAd(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_FULLSCREEN_AD : NOTHING);
		
	}
}
