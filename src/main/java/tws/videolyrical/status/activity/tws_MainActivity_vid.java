/*
 * Runs the app's home screen of six video categories, surrounded by three ad units. onCreate first
 * sends the user to AdsMainActivity unless the "localadsloaded" preference reads "yes", and resets
 * that flag when it does, so a "yes" lets one creation pass without a redirect. It then starts a
 * Facebook native ad row and two interstitials, one Facebook and one AdMob, and reloads each
 * interstitial after it closes. Each button opens tws_SongcollectionActivity_vid with one JSON
 * feed URL in the "url" extra, then shows its assigned interstitial if that ad is loaded.
 */
package tws.videolyrical.status.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dralelio.new_adspage.AdsMainActivity;
import com.onesignal.OneSignal;

import tws.videolyrical.status.R;
import tws.videolyrical.status.TWS_Const;

public class tws_MainActivity_vid extends AppCompatActivity {
    /**
     * The six category buttons; each has its own listener class below, and those classes differ
     * only in the feed URL and the interstitial they use.
     */
    ImageView btnspecial, btncutesong, btnfunnysong, btnromanticsong, btnsadsong,btnlovesong;

    String jsonurlspecial;
    String jsonurllove;
    String jsonurlsad;
    String jsonurlromantic;
    String jsonurlfunny;
    String jsonurlcute;
    /**
     * Read once in onCreate and never refreshed, so the click listeners judge connectivity by the
     * state at screen creation.
     */
    NetworkInfo networkInfo;
    ConnectivityManager connMgr;
    /**
     * Facebook interstitial, shown by the love, romantic and cute listeners.
     */
    private InterstitialAd interstitialAd;
    ImageView imageView;
    private NativeAdScrollView nativeAdScrollView;
    private NativeAdsManager manager;
    Toolbar mtoolbar;
    /**
     * AdMob interstitial, shown by the special, sad and funny listeners; fully qualified because
     * the Facebook class has the same simple name.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    CardView cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tws_activity_main_vid);

        setToolbar();


        // Starts the OneSignal SDK with default settings before any ad setup.
        OneSignal.startInit(this).init();
        try {
            SharedPreferences restoredPrefs = getSharedPreferences("localadsprefs", Context.MODE_PRIVATE);
            String localadsloaded = restoredPrefs.getString("localadsloaded", "no");
            // A missing key yields the default "no", so a first launch redirects; only "yes", in
            // any letter case, skips the redirect.
            if (!localadsloaded.equalsIgnoreCase("yes")) {
                Intent i = new Intent(tws_MainActivity_vid.this, AdsMainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                overridePendingTransition(0, 0);
                // This activity is not finished, so it stays beneath AdsMainActivity and the rest
                // of onCreate still runs.
                startActivity(i);
            } else {
                SharedPreferences.Editor editor = restoredPrefs.edit();
                // Consumes the "yes" flag so the next creation redirects again; commit writes
                // synchronously.
                editor.putString("localadsloaded", "no");
                editor.commit();
            }
        } catch (Exception exc) {
            // Any failure reading or writing the preference is handled like a missing flag and
            // redirects.
            Log.e("Not data shared", exc.toString());
            Intent i = new Intent(tws_MainActivity_vid.this, AdsMainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            overridePendingTransition(0, 0);
            startActivity(i);
        }
        // TWS_Const.isActive_adMob gates the native row and both interstitial loads in the same
        // way.
        if (TWS_Const.isActive_adMob) {
            // Requests up to five ads from the Facebook native placement.
            manager = new NativeAdsManager(this, TWS_Const.FB_NATIVE_PUB_ID, 5);
            manager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    // The scroll view is built only after ads arrive; onAdError is empty, so on
                    // failure hscrollContainer stays empty.
                    nativeAdScrollView = new NativeAdScrollView(tws_MainActivity_vid.this, manager, NativeAdView.Type.HEIGHT_120);
                    LinearLayout hscrollContainer = findViewById(R.id.hscrollContainer);
                    hscrollContainer.addView(nativeAdScrollView);
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            // MediaCacheFlag.ALL asks the SDK to precache all media of the ads.
            manager.loadAds(NativeAd.MediaCacheFlag.ALL);

        }
        // Created even when ads are off, so the listeners' isAdLoaded check just stays false and
        // they never need the flag.
        interstitialAd = new InterstitialAd(this, TWS_Const.FB_INTRESTITIAL_AD_PUB_ID);
        if (TWS_Const.isActive_adMob) {
            interstitialAd.loadAd();
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reloads after each dismissal so the next qualifying click has a fresh ad
                        // ready.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } catch (Exception exf) {

            }
        }
        // Like the Facebook interstitial, this object always exists, so its listeners call
        // isLoaded without a null check.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (TWS_Const.isActive_adMob) {
            try {
                mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Loads the next ad as soon as one closes.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });
                // First AdMob load; after this, only onAdClosed triggers loads.
                requestNewInterstitial();
            } catch (Exception exf) {

            }
        }
        connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot of the active network; it is null when the device has no active network.
        networkInfo = connMgr.getActiveNetworkInfo();
        btnspecial = findViewById(R.id.btnspecial);
        btnlovesong = findViewById(R.id.btnlovesong);
        btncutesong=findViewById(R.id.btncutesong);
        btnfunnysong=findViewById(R.id.btnfunnysong);
        btnromanticsong=findViewById(R.id.btnromanticsong);
        btnsadsong=findViewById(R.id.btnsadsong);
        // One feed URL per category; the matching listener passes it as the "url" extra, and
        // tws_SongcollectionActivity_vid fetches it as a JSON array.
        jsonurlspecial="http://videofeed.example/video/sp.json";
        jsonurllove="http://videofeed.example/video/lovevideo.json";
        jsonurlsad="http://videofeed.example/video/sadvideo.json";
        jsonurlromantic="http://videofeed.example/video/romanticvideo.json";
        jsonurlfunny="http://videofeed.example/video/funnyvideo.json";
        jsonurlcute="http://videofeed.example/video/cutevideo.json";


        btnspecial.setOnClickListener(new SpecialClickListener());
        btnlovesong.setOnClickListener(new LoveClickListener());
        btnsadsong.setOnClickListener(new SadClickListener());
        btnromanticsong.setOnClickListener(new RomanticClickListener());
        btnfunnysong.setOnClickListener(new FunnyClickListener());
        btncutesong.setOnClickListener(new CuteClickListener());
    }
    /**
     * Titles the toolbar with app_name and makes its back icon finish this screen, a different
     * path from onBackPressed; a layout without R.id.toolbar skips this setup.
     */
    private void setToolbar() {
        mtoolbar = findViewById(R.id.toolbar);
        if (mtoolbar != null) {
            mtoolbar.setTitle(getString(R.string.app_name));
            setSupportActionBar(mtoolbar);
            mtoolbar.setNavigationIcon(R.drawable.ic_back);
            mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();  // Always call the superclass method first

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Does not call super, so the system back press never finishes this screen. It opens
     * AdsMainActivity instead, and FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
     * AdsMainActivity already in the task.
     */
    public void onBackPressed() {
        Intent i = new Intent(tws_MainActivity_vid.this, AdsMainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(0, 0);
        startActivity(i);
    }
    /**
     * Builds a fresh AdMob request for every load; it runs once from onCreate and again after each
     * close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Opens the special feed when connected and shows a toast otherwise; the ad check runs in both
     * cases, so an offline tap can still show the AdMob interstitial.
     */
    class SpecialClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url", jsonurlspecial);
                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

    }
    /**
     * Same flow for the love feed, but with the Facebook interstitial.
     */
    class LoveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url", jsonurllove);

                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Sad feed, with the AdMob interstitial.
     */
    class SadClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url", jsonurlsad);
                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Romantic feed, with the Facebook interstitial.
     */
    class RomanticClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url", jsonurlromantic);
                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Funny feed, with the AdMob interstitial.
     */
    class FunnyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url",jsonurlfunny);
                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Cute feed, with the Facebook interstitial.
     */
    class CuteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(networkInfo!=null && networkInfo.isConnected()) {
                Intent i = new Intent(tws_MainActivity_vid.this,tws_SongcollectionActivity_vid.class);
                i.putExtra("url",jsonurlcute);
                startActivity(i);
            }
            else {
                Toast.makeText(tws_MainActivity_vid.this, "There is no Internet Connectivity", Toast.LENGTH_SHORT).show();
            }
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    }}
