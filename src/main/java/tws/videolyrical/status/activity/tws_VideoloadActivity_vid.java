/*
 * Wires a MediaController to the layout's VideoView, points the view at the URI passed by the
 * launching intent and starts playback, all within onCreate.
 */
package tws.videolyrical.status.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import tws.videolyrical.status.R;

/**
 * Plays the video at the "videourl" extra, which Adapterdetail puts for the clicked row.
 */
public class tws_VideoloadActivity_vid extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tws_activity_videoload_vid);
        videoView = findViewById(R.id.videoview);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videourl")));
        // Runs before the stream is prepared; VideoView keeps the request and begins playing once
        // preparation finishes.
        videoView.start();
    }
}
