/*
 * Shows a web page in a WebView once a background check confirms the device can reach the
 * internet. onViewCreated builds a progress dialog and starts an AsyncTask whose doInBackground
 * sets isNetAvail via isConnected(Context). Its onPostExecute then either loads link or shows a
 * toast. The WebViewClient reopens the same dialog while a page loads and closes it when loading
 * ends, so each step checks isShowing before showing or dismissing.
 */
package com.pellaria.hairtips.fregment;

import Decoder.BASE64Decoder;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.ybq.android.spinkit.style.Wave;
import com.pellaria.hairtips.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LinkOpenFragment extends Fragment {
	WebView webview;
	ProgressDialog pDialog;
	ProgressDialog progress;
	String link, value, key, keyold;
	/**
	 * Written by doInBackground on a worker thread and read by onPostExecute on the main thread,
	 * which AsyncTask runs only after doInBackground returns.
	 */
	boolean isNetAvail;
	String dLink = "http://policy-host.example/hairtips/Privacy_Policy.htm";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs the bundle set by newInstance; without arguments, getArguments() returns null and
		// this line throws.
		link = getArguments().getString("link");
		link = dLink;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.advertisefrag, container, false);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		webview = v.findViewById(R.id.webAdvertise);
		progress = new ProgressDialog(getActivity());
		Wave wave = new Wave();
		wave.setColor(Color.BLACK);
		pDialog = new ProgressDialog(getActivity(), R.style.Theme_MyDialog);
		pDialog.setMessage("Connecting...");
		pDialog.setCancelable(true);
		pDialog.setIndeterminateDrawable(wave);
		// Started before the WebViewClient is set below. onPostExecute is posted to the main
		// thread and cannot run until onViewCreated returns, so the client is in place before
		// loadUrl is called.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				if (!pDialog.isShowing()) {
					pDialog.setMessage("Connecting....");
					pDialog.show();
				}
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}
				// isNetAvail stays false when the check throws, for example when getActivity() is
				// null after a detach. A detached fragment shows nothing.
				if (getActivity() == null) {
					return;
				}
				if (isNetAvail) {
					webview.loadUrl(link);
				} else {
					Toast.makeText(getActivity(), "No internet connection...", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					isNetAvail = isConnected(getActivity());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		}.execute();

		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (!pDialog.isShowing()) {
					pDialog.setMessage("Connected....");
					pDialog.show();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}
			}
		});

	}

	/**
	 * Stores link under "link", the key onCreate reads.
	 */
	public static LinkOpenFragment newInstance(String link) {
		Bundle bundle = new Bundle();
		bundle.putString("link", link);
		LinkOpenFragment myFragment = new LinkOpenFragment();
		myFragment.setArguments(bundle);
		return myFragment;
	}

	public boolean isConnected() throws InterruptedException, IOException {
		String command = "ping -i 3 -c 1 " + "google.com";
		return (Runtime.getRuntime().exec(command).waitFor() == 0);
	}

	String decValues(String dec) {
		try {
			Key aesKey = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			byte[] decordedValue = new BASE64Decoder().decodeBuffer(dec);
			byte[] decValue = cipher.doFinal(decordedValue);
			String decryptedValue = new String(decValue);
			return decryptedValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Works in two stages. ConnectivityManager must first report an active, connected network, and
	 * then an HTTP request with a one-second connect timeout must return 200. No active network,
	 * any IOException or any other code, such as a 302 redirect, gives false. It does network I/O,
	 * so it must run off the main thread, as doInBackground does.
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			try {
				HttpURLConnection urlc = (HttpURLConnection) (new URL("http://www.google.com/").openConnection());
				urlc.setRequestProperty("User-Agent", "test");
				urlc.setRequestProperty("Connection", "close");
				urlc.setConnectTimeout(1000);
				urlc.connect();
				int responseCode = urlc.getResponseCode();
				urlc.disconnect();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					return true;
				}
			} catch (IOException e) {
			}
		}
		return false;
	}
}
