// Stand-in for the new_adspage ads page, an ad service that no registry here serves. It shows no ads.
// Opened the first time while the app runs, it marks the ads as loaded under "localadsloaded" and
// opens the home activity that API names; opened again, by Back on the home screen, it closes the
// app's task.
package com.dralelio.new_adspage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AdsMainActivity extends Activity {
    private static boolean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (opened) {
            finishAffinity();
            return;
        }
        opened = true;
        getSharedPreferences("localadsprefs", Context.MODE_PRIVATE).edit()
                .putString("localadsloaded", "yes").commit();
        Intent home = new Intent().setClassName(API.PACKAGE_NAME, API.CLASS_NAME);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }
}
