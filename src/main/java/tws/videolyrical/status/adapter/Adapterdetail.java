/*
 * Shows a list of video titles in a RecyclerView and, on a row click, opens a video screen with
 * that row's url and then tries to show an interstitial ad. setVideoList supplies the list, which
 * onBindViewHolder reads by position to set the title, a background colour and the click listener.
 * onCreateViewHolder also builds one Facebook and one AdMob interstitial, each of which reloads
 * after it closes. Ad_Display runs on each click and shows these two ads in turn according to
 * Ad_Count.
 */
package tws.videolyrical.status.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import tws.videolyrical.status.R;
import tws.videolyrical.status.TWS_Const;
import tws.videolyrical.status.activity.tws_VideoloadActivity_vid;
import tws.videolyrical.status.model.Pojo;

/**
 * Binds Pojo items to rows. A row click opens tws_VideoloadActivity_vid with the item's url
 * as the "videourl" extra, then calls Ad_Display.
 */
public class Adapterdetail extends RecyclerView.Adapter<Adapterdetail.MyVholder> {
    private LayoutInflater inflater;
    private ArrayList<Pojo> allarrayitem;
    Pojo videoitem;
    String videoUrl;
    private Context context;
    private InterstitialAd interstitialAd;


    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;


    /**
     * Loads a fresh AdMob ad into mInterstitialAd. It runs when that ad is set up and again each
     * time one is closed, so a loaded ad can wait for the next click.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Counts clicks since the last Facebook turn. Click one shows AdMob if it is loaded, and click
     * two shows Facebook if it is loaded and resets the count to 0, so clicks 1, 2, 3 try AdMob,
     * Facebook, AdMob. An ad that is not loaded is skipped, but the count still moves on.
     */
    public int Ad_Count = 0;

    public Adapterdetail(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    // Alternates between the AdMob and the Facebook interstitial on successive clicks
    public void Ad_Display() {
        Ad_Count++;
        if (Ad_Count == 1) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

        if (Ad_Count == 2) {

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            Ad_Count = 0;

        }
    }

    /**
     * Keeps the given list itself, so the adapter reads later changes to it, and marks rows 0 to
     * size-1 as changed.
     */
    public void setVideoList(ArrayList<Pojo> allarrayitem) {
        this.allarrayitem = allarrayitem;
        notifyItemRangeChanged(0, allarrayitem.size());

    }

    @Override
    public MyVholder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each call replaces both interstitial fields, so Ad_Display uses the pair made for the
        // most recently created holder. Both loads run only when TWS_Const.isActive_adMob is true.
        interstitialAd = new InterstitialAd(parent.getContext(), TWS_Const.FB_INTRESTITIAL_AD_PUB_ID);
        if (TWS_Const.isActive_adMob) {
            interstitialAd.loadAd();
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reloads after the ad is dismissed so the next Facebook turn can find a
                        // loaded ad.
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
            } catch (Exception e) {
            }

        }

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(parent.getContext());
        if (TWS_Const.isActive_adMob) {
            try {
                mInterstitialAd.setAdUnitId(parent.getContext().getString(R.string.admob_interstitial));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {

                        requestNewInterstitial();
                    }
                });
                requestNewInterstitial();
            } catch (Exception e) {
            }
        }
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new MyVholder(inflater.inflate(R.layout.tws_custom_row_vid, parent, false));
    }

    @Override
    public void onBindViewHolder(Adapterdetail.MyVholder holder, final int position) {

        int color_arr[] = context.getResources().getIntArray(R.array.rainbow);
        // videoitem holds only the last bound row, so the click listener reads the list by
        // position instead.
        videoitem = allarrayitem.get(position);
        holder.txt_description.setText(videoitem.getTitle());


        // Row 0 is white, as in the layout, also on a recycled holder. Other rows take the rainbow
        // colours in turn, round again past its end.
        holder.rl.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < position; i++) {
            // The modulus wraps the index, so with seven colours position 9 takes colour 2. Row 0
            // never enters the loop and keeps white.
            holder.rl.setBackgroundColor(color_arr[position % color_arr.length]);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is the one captured at bind time. The item is looked up when the
                // row is clicked, so an item replaced at that index gives its new url.
                videoUrl = allarrayitem.get(position).getUrl();
                Intent ii = new Intent(context, tws_VideoloadActivity_vid.class);
                ii.putExtra("videourl", videoUrl);
                Log.e("videourl", videoUrl);
                context.startActivity(ii);

                // Runs after startActivity is called, so each click both opens the video and
                // advances the ad turn.
                Ad_Display();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null until setVideoList is called, and the adapter reports no rows until
        // then.
        return allarrayitem != null ? allarrayitem.size() : 0;
    }


    /**
     * Looks up the row's views once so that later binds reuse them.
     */
    public class MyVholder extends RecyclerView.ViewHolder {
        TextView txt_description;
        CardView cv;
        RelativeLayout rl;


        public MyVholder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardview);
            txt_description = itemView.findViewById(R.id.txt_description);
            rl = itemView.findViewById(R.id.rl);
        }
    }

}
