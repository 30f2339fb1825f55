/*
 * Robolectric tests click children of the play image's parent by index and check the intent each
 * click starts. The stub interstitial reports a load one second after it is requested, so idling
 * the main looper stands in for waiting on an ad.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.buttworkout4.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * JUnit makes a new instance per test, so each test gets a fresh, resumed activity.
   */
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  private final View play = activity.findViewById(R.id.imvPlay);

  private Intent click(int child) {
    ((ViewGroup) play.getParent()).getChildAt(child).performClick();
    // Takes and removes the next recorded started intent; it is null if the click started none.
    return shadowOf(activity).getNextStartedActivity();
  }

  private void waitForAd() {
    // Runs main-looper tasks due within one second, which fires the stub's delayed onAdLoaded.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  @Test
  public void playImageShowsAndPlayAndShareWorkOnceAnAdHasLoaded() {
    for (int i = 0; i < 2; i++) {
      // Play is hidden before the first ad loads and shown on the second pass.
      assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, play.getVisibility());
      assertEquals(VideoActivity.class.getName(), click(1).getComponent().getClassName());
      if (i > 0) waitForAd();
      Intent share = click(2);
      // Joining action and type checks both in one assertion.
      assertEquals(Intent.ACTION_SEND + "text/plain", share.getAction() + share.getType());
      assertEquals("This app is very interesting\n http://play.google.com/store/apps/details?id=com.Example Dev.buttworkout4", share.getStringExtra(Intent.EXTRA_TEXT));
      waitForAd();
    }
  }

  @Test
  public void rateAndMoreAppsOpenTheStore() {
    assertEquals("market://details?id=com.Example Dev.buttworkout4", click(3).getDataString());
    assertEquals("market://search?q=pub:Example Dev", click(4).getDataString());
  }

  @Test
  public void videoScreenPlaysTheWorkout() {
    ShadowVideoView video = shadowOf(Robolectric.setupActivity(VideoActivity.class).<android.widget.VideoView>findViewById(R.id.videoView));
    assertEquals("android.resource://com.valdaza.buttworkout4/" + R.raw.workout, video.getVideoURIString());
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
  }
}
