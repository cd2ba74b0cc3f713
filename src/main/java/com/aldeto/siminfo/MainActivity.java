/*
 * Sets up a three-tab screen in which each tab hosts its own activity for SIM, device or contact
 * details, and shows an interstitial ad on tab switches once one has loaded. onCreate creates the
 * ad and starts its first load before it builds the tabs, then styles the tab indicators. The
 * change listener shares the tabHost and mInterstitialAd fields with onCreate and repeats the same
 * styling pass after every switch, so exactly the selected tab carries the darker color.
 */
package com.aldeto.siminfo;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends TabActivity {
	private float lastX;
	InterstitialAd mInterstitialAd;
	TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main);

			tabHost = getTabHost();

			// The ad object must exist before requestNewInterstitial runs, because that method
			// calls loadAd on this field.
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// Loading starts here, and each shown ad is followed by a request for the next one.
			requestNewInterstitial();

			// create tab specs
			TabSpec tabSim = tabHost.newTabSpec("SIM Info");
			TabSpec tabDevice = tabHost.newTabSpec("Device Info");
			TabSpec tabContacts = tabHost.newTabSpec("Contacts");
			tabSim.setIndicator("SIM Info");
			// Each tab's content is an Intent, so the tab host starts that activity and shows it
			// inside the tab.
			tabSim.setContent(new Intent(MainActivity.this, TabSim.class));
			tabDevice.setIndicator("Device Info");
			tabDevice
					.setContent(new Intent(MainActivity.this, TabDevice.class));
			tabContacts.setIndicator("Contacts");
			tabContacts.setContent(new Intent(MainActivity.this,
					TabContacts.class));

			Log.i("HARLAN", "Tabhost " + tabSim + "  tabSim :" + tabSim);

			if (tabHost == null || tabSim == null)
				Toast.makeText(this, "One is null", Toast.LENGTH_LONG).show();

			// add tabspec to tabhost
			tabHost.addTab(tabSim);
			tabHost.addTab(tabDevice);
			tabHost.addTab(tabContacts);

			// Go through all Tabs and set Backgroud and Font size
			TextView tv;
			// Every indicator first gets the base color and text size 15, and only afterwards is
			// the current tab darkened.
			for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
				tabHost.getTabWidget().getChildAt(i)
						.setBackgroundColor(Color.parseColor("#9F9FBF"));
				tv = (TextView) tabHost.getTabWidget().getChildAt(i)
						.findViewById(android.R.id.title);
				tv.setTextSize(15);
			}
			// Current Tab
			tabHost.getTabWidget()
					.getChildAt(tabHost.getCurrentTab())
					.setBackgroundColor(
							Color.parseColor("#8585AD"));
			tv = (TextView) tabHost.getCurrentTabView().findViewById(
					android.R.id.title);
			tv.setTextSize(15);

			tabHost.setOnTabChangedListener(new OnTabChangeListener() {

				@Override
				public void onTabChanged(String tabId) {

					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
						// A new load starts right after the ad is shown, so a later tab switch can
						// find a loaded ad; when no ad is loaded, nothing is requested here.
						requestNewInterstitial();
						Log.i("Harlan", "Ad loaded and Showed");
					} else {
						Log.i("Harlan", "Ad not loaded");
					}

					// Go through all Tabs and set Backgroud and Font size
					TextView tv;
					for (int i = 0; i < tabHost.getTabWidget()
							.getChildCount(); i++) {
						// By the time this listener runs, getCurrentTab returns the newly selected
						// tab, so this loop clears the highlight from the tab that was left.
						tabHost.getTabWidget()
								.getChildAt(i)
								.setBackgroundColor(
										Color.parseColor("#9F9FBF"));
						tv = (TextView) tabHost.getTabWidget().getChildAt(i)
								.findViewById(android.R.id.title);
						tv.setTextSize(15);
					}
					// Current Tab
					tabHost.getTabWidget()
							.getChildAt(tabHost.getCurrentTab())
							.setBackgroundColor(
									Color.parseColor("#8585AD"));
					tv = (TextView) tabHost.getCurrentTabView().findViewById(
							android.R.id.title);
					tv.setTextSize(15);
				}
			});

		} catch (Exception e) {

		}
	}

	/**
	 * Each call starts a fresh load on this activity's interstitial with a default request.
	 */
	void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

}
