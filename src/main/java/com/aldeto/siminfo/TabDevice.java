/*
 * Fills a device-details screen with telephony and build values and offers a +1 button and a store
 * link for this app. onCreate reads the IMEI and phone type from TelephonyManager and several
 * android.os.Build fields, turns the SDK level into a release name with getOsName, and writes each
 * value into its TextView. Each time the activity comes to the front, onResume initializes the +1
 * button found in onCreate with this package's store URL. rateTheApp opens the store page for the
 * same package.
 */
package com.aldeto.siminfo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;

public class TabDevice extends Activity {

	PlusOneButton mPlusOneButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			setContentView(R.layout.device_details);

			TextView textViewImei = (TextView) findViewById(R.id.textViewIMEI);
			TextView textViewDeviceType = (TextView) findViewById(R.id.textViewDeviceType);
			TextView textViewModelName = (TextView) findViewById(R.id.textViewModel);
			TextView textViewBrand = (TextView) findViewById(R.id.textViewBrand);
			TextView textViewManufacturer = (TextView) findViewById(R.id.textViewManufacturer);
			TextView textViewHardware = (TextView) findViewById(R.id.textViewHardware);
			TextView textViewOSName = (TextView) findViewById(R.id.textViewOSName);
			TextView textViewOSVersion = (TextView) findViewById(R.id.textViewOSVersion);
			TextView textViewSDKVersion = (TextView) findViewById(R.id.textViewSDKVersion);
			TextView textViewBinaryType = (TextView) findViewById(R.id.textViewBinaryType);
			mPlusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);

			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// If this call throws, the catch below skips every later setText, so all fields keep
			// their layout text.
			String IMEINumber = tm.getDeviceId();

			int phoneTypeValue = tm.getPhoneType();
			// The switch has no default branch, so any phone type other than GSM or CDMA, such as
			// SIP, keeps this initial value.
			String phoneType = "UnKnown";
			switch (phoneTypeValue) {
			case TelephonyManager.PHONE_TYPE_GSM:
				phoneType = "GSM";
				break;
			case TelephonyManager.PHONE_TYPE_CDMA:
				phoneType = "CDMA";
				break;

			case TelephonyManager.PHONE_TYPE_NONE:
				phoneType = "UnKnown";
				break;
			}

			String manufacturer = android.os.Build.MANUFACTURER;
			String model = android.os.Build.MODEL;
			String brand = android.os.Build.BRAND;
			String hardware = android.os.Build.HARDWARE;
			int buildVersion = android.os.Build.VERSION.SDK_INT;
			String version = android.os.Build.VERSION.RELEASE;
			String binaryType = android.os.Build.TYPE;
			String osName = getOsName(buildVersion);

			textViewImei.setText(IMEINumber);
			textViewDeviceType.setText(phoneType);
			textViewModelName.setText(model);
			// Brand and manufacturer are upper-cased with the default locale, while model and
			// hardware are shown as read.
			textViewBrand.setText(brand.toUpperCase());
			textViewManufacturer.setText(manufacturer.toUpperCase());
			textViewHardware.setText(hardware);
			textViewOSName.setText(osName);
			textViewOSVersion.setText(version);
			// Concatenation turns the int into text such as 23; setText with a bare int would
			// treat it as a string resource id.
			textViewSDKVersion.setText(buildVersion + "");
			textViewBinaryType.setText(binaryType);

		} catch (Exception e) {

		}
	}

	/**
	 * For example, API 20 fails every test before the KitKat branch, matches API == 19 || API ==
	 * 20 and returns KitKat, while 17 and 18 both give Jelly Bean Plus.
	 */
	String getOsName(int API) {
		// Maps an SDK level to a release name; FROYO is level 8, and levels below 8 or from 29 up,
		// which have no such name, give "UnKnown".
		return API == android.os.Build.VERSION_CODES.FROYO ? "Froyo" : API == 9
				|| API == 10 ? "Gingerbread" : API == 11 || API == 12
				|| API == 13 ? "Honeycomb" : API == 14 || API == 15 ? "Ice Cream Sandwich"
				: API == 16 ? "Jelly Bean" : API == 17 || API == 18 ? "Jelly Bean Plus"
				: API == 19 || API == 20 ? "KitKat"
				: API == 21 || API == 22 ? "Lollipop" : API == 23 ? "Marshmallow"
				: API == 24 || API == 25 ? "Nougat" : API == 26 || API == 27 ? "Oreo"
				: API == 28 ? "Pie"
				: "UnKnown";
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refresh the state of the +1 button each time the activity receives
		// focus.
		String appPackageName = getPackageName();
		String PLUS_ONE_URL = "https://market.android.com/details?id="
				+ appPackageName;
		// The second argument is the request code used when the button starts its activity, here
		// 0.
		mPlusOneButton.initialize(PLUS_ONE_URL, 0);
	}

	public void rateTheApp(View view) {
		String appPackageName = getPackageName();
		try {
			// Opens the store app's page for this package; if no activity can open it, the
			// catch opens the Play Store web page for the same package.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}
}
