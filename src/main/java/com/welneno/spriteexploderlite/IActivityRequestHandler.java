/*
 * Callbacks the game uses to ask its host platform to show or hide ads.
 */
package com.welneno.spriteexploderlite;

public interface IActivityRequestHandler {
	public void showRevMobAds(boolean show);	
	public void showAdMobAds(boolean show);
	public void showFullScreenAd(boolean show);
	public void hideAds(boolean show);
}
