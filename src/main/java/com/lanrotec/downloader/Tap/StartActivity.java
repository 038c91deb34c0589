/*
 * In onCreate, the activity sends two requests at once: the app list through
 * MyApplication.loadAppData and the counter endpoint. Each reports back through a helper built
 * with this activity. When the splash config is present, it also loads one interstitial from the
 * first config entry's stratInterId. The same entry supplies an AdMob app-install native ad and an
 * Audience Network native ad. The static adItems list backs AppListAdapter.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.lanrotec.downloader.R;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

/**
 * The start screen: the consent dialog, the list of the server's apps, native ads, the counter
 * report and the Start button with its interstitial.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity and is shared by every instance. AppListAdapter reads it
     * on every count and bind, so a change to it must be followed by an adapter notify for the
     * rows to match.
     */
    static ArrayList<MyApplication.AdItem> adItems = new ArrayList<>();

    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    InterstitialAd interstitialAd;
    NativeAd nativeAd;
    int counter;
    /**
     * True between the first back press and the posted StartResetRunnable. While it is true,
     * onBackPressed goes straight to the default back handling.
     */
    boolean exitPending;
    private RecyclerView appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        appList = findViewById(R.id.app_list);
        findViewById(R.id.btn_start).setOnClickListener(new StartButtonClickListener(this));
        ((MyApplication) getApplication()).loadAppData(new StartDataCallback(this));
        new AsyncHttpClient().get(getString(R.string.server_url) + "counter", new StartCounterHandler(this));
        // Without the splash config there are no ad ids, so no ads load at all. The two requests
        // above have already been sent and still report back.
        if (MyApplication.adInfoList.isEmpty()) {
            return;
        }
        AdUnitConfig config = MyApplication.adInfoList.get(0);
        // AdMob ad unit ids begin with ca-app-pub-, so this substring test sends such ids to AdMob
        // and any other string to Audience Network.
        if (config.stratInterId.contains("ca-app-")) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.setAdUnitId(config.stratInterId);
            admobInterstitial.setAdListener(new StartAdCloseListener(this));
            loadAdRequest();
        } else {
            interstitialAd = new InterstitialAd(this, config.stratInterId);
            interstitialAd.setAdListener(new StartInterstitialListener(this));
            interstitialAd.loadAd();
        }
        // The native ids come from the same first entry whichever network the interstitial used.
        // nativeId goes to AdMob's AdLoader and fbNativeId to Audience Network, and both are
        // always requested.
        new AdLoader.Builder(this, config.nativeId)
                .forAppInstallAd(new StartNativeAdLoadedListener(this))
                .withAdListener(new StartAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        nativeAd = new NativeAd(this, config.fbNativeId);
        nativeAd.setAdListener(new StartNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Builds a fresh AdRequest on every call. The ad unit id and listener must already be set on
     * admobInterstitial, as onCreate does.
     */
    void loadAdRequest() {
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    void showPrivacyConsentFromList() {
        // Passes the privacy policy of the first listed app, or null when the list is empty. This
        // method and showPrivacyConsent differ only in that argument and in their listener.
        new g.a.a.a.d_2(this, adItems.isEmpty() ? null : adItems.get(0).getPrivacyPolicy(), new StartPolicyListener(this)).show();
    }

    void showPrivacyConsent() {
        new g.a.a.a.d_2(this, null, new StartPolicyDialogListener(this)).show();
    }

    void setupRecyclerView() {
        // A RecyclerView lays out nothing without a layout manager, so one is set together with
        // the adapter.
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new AppListAdapter());
        ItemClickSupport.from(appList).setOnItemClickListener(new StartItemClickListener(this));
    }

    /**
     * Opens the store page of the app with the given package name.
     */
    void openInStore(String appName, String packageName) {
        Log.i("StartActivity", "Opening " + appName + " in the store");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * Only the headline is filled in, so adView must contain a TextView with the id ad_headline.
     */
    void populateAppInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
    }

    void showNativeAd(NativeAd ad) {
        // This view is made visible only here, after the ad's headline has been set on it.
        TextView container = findViewById(R.id.native_ad_container);
        container.setText(ad.getAdHeadline());
        container.setVisibility(View.VISIBLE);
    }

    /**
     * The first press only arms the exit; a second one within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // A new Handler binds to the current thread's looper, which is the main one inside
        // onBackPressed, so the runnable runs on the main thread 2000 ms later.
        new Handler().postDelayed(new StartResetRunnable(this), 2000L);
    }

    /**
     * Lists the apps of adItems by name.
     */
    private static class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // The subclass is anonymous because RecyclerView.ViewHolder is abstract. The holder
            // keeps only the inflated row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        /**
         * The cast holds because the root of simple_list_item_1 is a TextView. position indexes
         * adItems directly, so the list must not shrink without notifying the adapter.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(adItems.get(position).getAppName());
        }

        @Override
        public int getItemCount() {
            // Read fresh on every call, so the row count follows the static list.
            return adItems.size();
        }
    }
}
