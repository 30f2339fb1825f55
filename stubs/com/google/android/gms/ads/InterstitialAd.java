// Stand-in for the ad SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
    listener = adListener;
  }

  public void loadAd(AdRequest request) {
    // Always loads after one second, whereas the SDK fetches over the network.
    new Handler().postDelayed(() -> {
      loaded = true;
      listener.onAdLoaded();
    }, 1000);
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    listener.onAdClosed();
  }
}
