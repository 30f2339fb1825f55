/*
 * Loads the layout's VideoView with the packaged workout clip, addressed by an android.resource
 * URI of package name and raw resource ID, and starts playback at once.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.valdaza.buttworkout4.R;

public class VideoActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video);
    VideoView videoView = findViewById(R.id.videoView);
    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.workout));
    videoView.start();
  }
}
