/*
 * Main screen that puts an interstitial ad in front of the play and share actions when one is
 * ready, and opens the store for rating or browsing. prepareInterstitialAds builds a new
 * interstitial and loads it, along with the banner from the layout, with a single request. Its
 * listener requests the next ad when one closes and then finishes the pending action. isPlayClick
 * is set just before an ad is shown, and the close handler reads it to choose between starting the
 * video and sharing.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.valdaza.buttworkout4.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

  /**
   * Replaced on every call to prepareInterstitialAds, so right after an ad closes this holds a new
   * ad that is still loading.
   */
  private InterstitialAd interstitial;

  private VideoView videoPlayer;
  /**
   * True sends the close handler to the video screen, and false sends it to the share sheet.
   */
  private boolean isPlayClick;
  static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Must run before any button handler, because playVideo and share call methods on
    // interstitial.
    prepareInterstitialAds();
  }

  public void playVideo(View v) {
    displayInterstitial();
  }

  public void displayInterstitial() {
    // If Ads are loaded, show Interstitial else start the video directly.
    if (interstitial.isLoaded()) {
      // Without this, a flag left false by an earlier share would open the share sheet instead of
      // the video.
      isPlayClick = true;
      interstitial.show();
    }
    else {
      Intent intent = new Intent(this, VideoActivity.class);
      startActivity(intent);
    }
  }

  public void share(View v) {

    if (interstitial.isLoaded()) {
      // Resets the flag so a previous play tap cannot start the video after this ad closes.
      isPlayClick = false;
      interstitial.show();
    }
    else {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.Example Dev.buttworkout4");
      sendIntent.setType("text/plain");
      startActivity(sendIntent);
    }

  }

  public void rateApp(View v) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("market://details?id=com.Example Dev.buttworkout4"));
    startActivity(intent);
  }

  public void moreApps(View v) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("market://search?q=pub:Example Dev"));
    startActivity(intent);
  }

  public void prepareInterstitialAds() {

        // Prepare the Interstitial Ad
    interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
    interstitial.setAdUnitId(ADMOB_ID);

    // Request for Ads
    AdRequest adRequest = new AdRequest.Builder()
        .build();

    // Locate the Banner Ad in activity_main.xml
    AdView adview = findViewById(R.id.adView);
    // The banner and the interstitial both load from this same request object.
    adview.loadAd(adRequest);

        // Load ads into Interstitial Ads
    interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        // Load the next interstitial.
        prepareInterstitialAds();
        // Example: tapping play with an ad loaded sets the flag to true and shows the ad. On
        // close, a new ad is requested first and then VideoActivity starts.
        if(isPlayClick){
          Intent intent = new Intent(MainActivity.this, VideoActivity.class);
          startActivity(intent);
        }
        else{
          Intent sendIntent = new Intent();
          sendIntent.setAction(Intent.ACTION_SEND);
          sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.Example Dev.buttworkout4");
          sendIntent.setType("text/plain");
          startActivity(sendIntent);
        }
      }



      @Override
      public void onAdLoaded() {
        // The play image appears only once an ad has loaded, and this listener never hides it
        // again.
        findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);


        super.onAdLoaded();
      }
    });
  }
}
