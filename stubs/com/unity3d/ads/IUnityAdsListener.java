/*
 * Stand-in for the Unity Ads SDK 3.x listener interface, which no registry serves: only the
 * callbacks that the game implements. No ad service is reached.
 */
package com.unity3d.ads;

public interface IUnityAdsListener
{
	void onUnityAdsReady(String placementId);

	void onUnityAdsStart(String placementId);

	void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
