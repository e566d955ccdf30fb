/*
 * Stand-in for the Unity Ads SDK 3.x (UnityAds.initialize, isReady, show), which no registry
 * serves: a plain ad service that reaches no network. initialize makes an ad ready and tells the
 * listener; show plays it at once: the listener hears start and finish (COMPLETED), and the next
 * ad is ready again.
 */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds
{
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

	static final String Placement="video";
	static IUnityAdsListener Listener;
	static boolean Ready=false;
	// How many ads have been shown; a test may read it.
	public static int Shown=0;

	/**
	 * In this stub gameId and activity are ignored and the ad is ready at once. Unity Ads uses the
	 * game id and reports readiness later.
	 */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener)
	{
		Listener=listener;
		Ready=true;
		if (Listener!=null) Listener.onUnityAdsReady(Placement);
	}

	public static boolean isReady()
	{
		return Ready;
	}

	public static void show(Activity activity)
	{
		if (!Ready) {
			if (Listener!=null) Listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized");
			return;
		}
		Shown++;
		if (Listener!=null) {
			Listener.onUnityAdsStart(Placement);
			Listener.onUnityAdsFinish(Placement, FinishState.COMPLETED);
			Listener.onUnityAdsReady(Placement);
		}
	}
}
