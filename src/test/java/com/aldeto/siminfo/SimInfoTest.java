/*
 * Robolectric tests of the three-tab app. Before each test Start.phone gives the phone fixed SIM
 * and device values and an empty SIM contact store, then a fresh MainActivity is built.
 * Start.shown selects a tab and returns the text of its visible views, which the tests compare
 * with the expected lines. tab() gives the child activity that TabShadows last started, so it
 * follows the most recently selected tab.
 */
package com.aldeto.siminfo;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {
	MainActivity main;

	@Before
	public void start() {
		Start.phone();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	Activity tab() {
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Each of the first three tabs needs a 15 px title; only the current one has background
	 * #8585AD, the rest #9F9FBF.
	 */
	void assertHighlighted(int current) {
		TabWidget tabs = main.getTabWidget();
		for (int i = 0; i < 3; i++) {
			TextView title = (TextView) tabs.getChildAt(i).findViewById(android.R.id.title);
			assertEquals(15f, title.getTextSize(), 0);
			assertEquals(Color.parseColor(i == current ? "#8585AD" : "#9F9FBF"),
					((ColorDrawable) tabs.getChildAt(i).getBackground()).getColor());
		}
	}

	@Test
	public void startsWithThreeTabsTheFirstHighlighted() {
		assertEquals("title: SIM Info\ntitle: Device Info\ntitle: Contacts\n",
				Start.texts(main.getTabWidget()));
		assertHighlighted(0);
	}

	@Test
	public void switchingTabsShowsItsActivityMovesTheHighlightAndShowsTheLoadedAd() {
		// The one-element array lets the anonymous ad subclass count its show calls while still
		// running the stub's show.
		final int[] shown = { 0 };
		main.mInterstitialAd = new InterstitialAd(main) {
			public void show() {
				shown[0]++;
				super.show();
			}
		};
		main.requestNewInterstitial();
		Start.shown(main, 2);
		assertTrue(tab() instanceof TabContacts);
		assertHighlighted(2);
		Start.shown(main, 1);
		assertEquals(2, shown[0]);
	}

	@Test
	public void simTabShowsTheSimDetailsWithItsStateAsAWord() {
		assertEquals("textViewSimState: Ready\ntextViewOperatorName: Example Mobile\n"
				+ "textViewOperatorCode: 310260\ntextViewCountry: us\n"
				+ "textViewSerialNumber: 8901260000000000001\n"
				+ "textViewSubscriberId: 310260000000001\n", Start.shown(main, 0));
		String words = "";
		for (int state : new int[] { SIM_STATE_ABSENT, SIM_STATE_PIN_REQUIRED,
				SIM_STATE_PUK_REQUIRED, SIM_STATE_NETWORK_LOCKED, SIM_STATE_UNKNOWN }) {
			// tab() is the SIM tab here, made current by Start.shown(main, 0) above.
			words += ((TabSim) tab()).getSimState(state) + ",";
		}
		assertEquals("Absent,PIN Required,PUK Required,Network Locked,UnKnown,", words);
	}

	@Test
	public void deviceTabShowsTheDeviceDetailsAndInitialisesThePlusOneButton() {
		assertTrue(Start.shown(main, 1).startsWith("textViewIMEI: 356938035643809\n"
				+ "textViewDeviceType: GSM\ntextViewModel: robolectric\ntextViewBrand: ROBOLECTRIC\n"));
		assertTrue(tab().findViewById(R.id.plus_one_button).isEnabled());
	}

	@Test
	public void phoneTypesOtherThanGsmAndCdmaAreUnknown() {
		for (int type : new int[] { PHONE_TYPE_CDMA, PHONE_TYPE_SIP }) {
			// Each phone type gets a new MainActivity, so the device tab is built afresh under it;
			// SIP expects the UnKnown fallback.
			shadowOf(main.getSystemService(TelephonyManager.class)).setPhoneType(type);
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertTrue(Start.shown(main, 1).contains(type == PHONE_TYPE_SIP ? "Type: UnKnown\n"
					: "Type: CDMA\n"));
		}
	}

	@Test
	public void osNamesFollowTheSdkLevel() {
		String names = "";
		// Levels 7 and 35 lie outside the named range and give UnKnown; 17 and 18 both give Jelly
		// Bean Plus.
		for (int level : new int[] { 7, 8, 10, 11, 15, 16, 17, 18, 20, 21, 35 }) {
			names += new TabDevice().getOsName(level) + ",";
		}
		assertEquals("UnKnown,Froyo,Gingerbread,Honeycomb,Ice Cream Sandwich,Jelly Bean,"
				+ "Jelly Bean Plus,Jelly Bean Plus,KitKat,Lollipop,UnKnown,", names);
	}

	@Test
	public void rateOpensTheStoreAppOrElseTheWebPage() {
		// The device tab must be shown first so that tab() is a TabDevice.
		Start.shown(main, 1);
		((TabDevice) tab()).rateTheApp(null);
		assertEquals("market://details?id=com.aldeto.siminfo",
				shadowOf(tab()).getNextStartedActivity().getDataString());
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.aldeto.siminfo");
		// With activity checks on, an intent that no activity resolves fails to start, and only
		// the web intent is registered, so the second rateTheApp must fall back to the http page.
		shadowOf(main.getApplication()).checkActivities(true);
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
		((TabDevice) tab()).rateTheApp(null);
		assertEquals(web, shadowOf(tab()).getNextStartedActivity().getData());
	}

	@Test
	public void contactsTabListsTheSimContactsOrSaysThereAreNone() {
		Start.phone("Alice", "+15550101", "Bob", "+15550102");
		assertEquals("text1: Alice\ntext2: +15550101\ntext1: Bob\ntext2: +15550102\n",
				Start.shown(main, 2));
		// start() sets up a new, empty provider and a new MainActivity, so the contacts tab then
		// shows only its no-contacts text.
		start();
		assertEquals("textViewNoContacts: No contacts on the SIM\n", Start.shown(main, 2));
	}
}
