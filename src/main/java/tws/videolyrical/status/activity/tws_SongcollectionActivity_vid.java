/*
 * Lists the videos of one feed. onCreate loads an AdMob banner when ads are on, then oninitial
 * reads the "url" extra, binds an empty Adapterdetail to the RecyclerView and calls VolleyRequest.
 * If the device is connected, VolleyRequest queues one JSON-array GET of that URL.
 * ResponseListener passes the result to setalldata, which turns each element's "title" and "url"
 * into a Pojo and hands the list to the adapter. Request errors are only logged, and the request
 * queue is stopped in onDestroy.
 */
package tws.videolyrical.status.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tws.videolyrical.status.R;
import tws.videolyrical.status.TWS_Const;
import tws.videolyrical.status.adapter.Adapterdetail;
import tws.videolyrical.status.model.Pojo;

public class tws_SongcollectionActivity_vid extends AppCompatActivity {
    /**
     * Resolved at runtime to this class's simple name.
     */
    String TAG = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private Adapterdetail adapterdetail;
    /**
     * Shared across responses; setalldata appends to it and gives the same list to the adapter
     * each time.
     */
    private ArrayList<Pojo> listitem = new ArrayList<>();
    String url;
    private RequestQueue queue;
    private AdView mAdView;
    Toolbar mtoolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tws_activity_songcollection_vid);
        setToolbar();
        if (TWS_Const.isActive_adMob) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mAdView.loadAd(adRequest);
        }
        oninitial();

    }

    @Override
    protected void onDestroy() {
        // queue stays null when VolleyRequest found no network, hence the check; stopping it halts
        // its dispatcher threads.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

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

    public void oninitial() {
        // The launching intent must carry extras that include "url"; with no extras at all,
        // getExtras returns null and the next line throws.
        Bundle bundle = getIntent().getExtras();

        url = bundle.getString("url");

        Log.e(TAG, url);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Bound empty here; rows arrive later through setalldata.
        adapterdetail = new Adapterdetail(this);
        recyclerView.setAdapter(adapterdetail);
        VolleyRequest();

    }

    public void VolleyRequest() {


        // When offline, no request is made and only a toast appears, which leaves the list empty
        // with no retry.
        if (isNetworkAvailable(this)) {
            // The queue is built on the application context rather than the activity, and stopped
            // when the screen is destroyed.
            queue = Volley.newRequestQueue(this.getApplicationContext());
            // GET of the feed URL; Volley parses the body as a JSON array and delivers the result
            // to the listeners on the main thread.
            JsonArrayRequest jsArrayRequest = new JsonArrayRequest(url, new ResponseListener(), new VolleyErrorListener());
            queue.add(jsArrayRequest);

            JsonArrayRequest bannerrequest = new JsonArrayRequest(url, new ResponseListener(), new VolleyErrorListener());
            bannerrequest.setTag(url);
        } else {
            Toast.makeText(this, "Please check the internet connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    public void setalldata(JSONArray response) {
        // Every element must be an object with string fields "title" and "url".
        for (int i = 0; i < response.length(); i++) {

            try {
                JSONObject explrObject = response.getJSONObject(i);
                Pojo videoitem = new Pojo();

                videoitem.setTitle(explrObject.getString("title"));
                videoitem.setUrl(explrObject.getString("url"));
                // listitem is a field, so rows from repeated calls accumulate rather than
                // replace each other.
                listitem.add(videoitem);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("setalldata", "" + e);
                // Stops at the first bad element without updating the adapter. For example, if
                // element 2 lacks "title", elements 0 and 1 stay in listitem but this call does
                // not show them.
                return;
            }
        }
        // Passes the whole accumulated list, and resets the layout manager and adapter on the
        // RecyclerView on every call.
        adapterdetail.setVideoList(listitem);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterdetail);
    }

    class VolleyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures are only logged; the list keeps its current rows.
            Log.e(TAG, "Error: " + error.getMessage());
        }
    }

    class ResponseListener implements Response.Listener<JSONArray> {
        @Override
        public void onResponse(JSONArray response) {
            Log.e(TAG + "response", response.toString());
            setalldata(response);
        }
    }

    /**
     * True only when an active network exists and reports itself as connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
