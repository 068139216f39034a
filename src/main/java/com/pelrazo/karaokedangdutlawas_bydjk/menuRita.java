/*
 * Shows a list of song titles, loads a banner ad and an interstitial ad, and opens SongPlayer with
 * the tapped row's audio URL and lyrics page. The three string arrays are read at the same click
 * position, so a title, its audio and its lyrics are matched purely by index. One interstitial is
 * shared across taps, and each tap replaces its listener. If an ad is ready, the player starts
 * only after the ad closes; otherwise it starts at once. onPause and onResume toggle a flag that
 * the click handler checks before showing the ad.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class menuRita extends Activity {

	/**
	 * Created once in onCreate and reused for every tap. After an ad closes, a new request is
	 * loaded into the same object so a later tap can show one.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * True while the activity is resumed. onPause clears it and onResume sets it again, so the
	 * click handler calls show only while the activity is in the foreground.
	 */
	boolean appnotinBackground = true;
	/**
	 * Row labels handed to the list adapter. Index i here must describe the same song as index i
	 * in songurl and lirik, because only the tapped position links them. A title added without
	 * entries at the same place in the other arrays would open the wrong song or throw
	 * ArrayIndexOutOfBoundsException when tapped.
	 */
	String[] title= {
		"Hello",
		"Jacky",
		"Kasih",
		"Kupu Kupu",
		"Lilin Putih",
		"Luka Diatas Luka ",
		"Lukaku",
		"Lukanya Cinta",
		"Makan Hati",
		"Masih Tertutup Jalanku",
		"Masuk",
		"Mati Lampu",
		"Oleh Oleh",
		"Pacar Dunia Akhirat",
		"Permata Hati",
		"Perpisahan",
		"Sebuah Janji",
		"Sejuta Luka",
		"Selamat Malam",
		"Semakin Sayang Semakin Kejam",
		"Senandung Rembulan",
		"Suara Hati",
		"Tersisih",
		"Zainal",
		"Cincin Permata Biru",
		"Cinta Berawan",
		"Cinta Semusim",
		"Cinta Setengah Mati",
		"Curang",
		"D I A",
		"Goyah",
		"Hanya Kamu",
	};
	
	/**
	 * Audio addresses passed to SongPlayer as the songUrl extra, in the same order as title.
	 */
	String[] songurl = {
		"http://songs.example/wp-content/uploads/2019/10/Hello.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Jacky.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Kasih.mp3",
		"http://songs.example/wp-content/uploads/2019/10/KupuKupu.mp3",
		"http://songs.example/wp-content/uploads/2019/10/LilinPutih.mp3",
		"http://songs.example/wp-content/uploads/2019/10/LukaDiatasLuka.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Lukaku.mp3",
		"http://songs.example/wp-content/uploads/2019/10/LukanyaCinta.mp3",
		"http://songs.example/wp-content/uploads/2019/10/MakanHati.mp3",
		"http://songs.example/wp-content/uploads/2019/10/MasihTertutupJalanku.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Masuk.mp3",
		"http://songs.example/wp-content/uploads/2019/10/MatiLampu.mp3",
		"http://songs.example/wp-content/uploads/2019/10/OlehOleh.mp3",
		"http://songs.example/wp-content/uploads/2019/10/PacarDuniaAkhirat.mp3",
		"http://songs.example/wp-content/uploads/2019/10/PermataHati.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Perpisahan.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SebuahJanji.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SejutaLuka.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SelamatMalam.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SemakinSayangSemakinKejam.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SenandungRembulan.mp3",
		"http://songs.example/wp-content/uploads/2019/10/SuaraHati.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Tersisih.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Zainal.mp3",
		"http://songs.example/wp-content/uploads/2019/10/CincinPermataBiru.mp3",
		"http://songs.example/wp-content/uploads/2019/10/CintaBerawan.mp3",
		"http://songs.example/wp-content/uploads/2019/10/CintaSemusim.mp3",
		"http://songs.example/wp-content/uploads/2019/10/CintaSetengahMati.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Curang.mp3",
		"http://songs.example/wp-content/uploads/2019/10/DIA.mp3",
		"http://songs.example/wp-content/uploads/2019/10/Goyah.mp3",
		"http://songs.example/wp-content/uploads/2019/10/HanyaKamu.mp3",
	};
	
	/**
	 * Lyrics pages inside the app's assets, passed as the songLirik extra. The part after # picks
	 * the song's section within the one shared page.
	 */
	String[] lirik = {
		"file:///android_asset/weblirik/rita.html#Hello",
		"file:///android_asset/weblirik/rita.html#Jacky",
		"file:///android_asset/weblirik/rita.html#Kasih",
		"file:///android_asset/weblirik/rita.html#KupuKupu",
		"file:///android_asset/weblirik/rita.html#LilinPutih",
		"file:///android_asset/weblirik/rita.html#LukaDiatasLuka",
		"file:///android_asset/weblirik/rita.html#Lukaku",
		"file:///android_asset/weblirik/rita.html#LukanyaCinta",
		"file:///android_asset/weblirik/rita.html#MakanHati",
		"file:///android_asset/weblirik/rita.html#MasihTertutupJalanku",
		"file:///android_asset/weblirik/rita.html#Masuk",
		"file:///android_asset/weblirik/rita.html#MatiLampu",
		"file:///android_asset/weblirik/rita.html#OlehOleh",
		"file:///android_asset/weblirik/rita.html#PacarDuniaAkhirat",
		"file:///android_asset/weblirik/rita.html#PermataHati",
		"file:///android_asset/weblirik/rita.html#Perpisahan",
		"file:///android_asset/weblirik/rita.html#SebuahJanji",
		"file:///android_asset/weblirik/rita.html#SejutaLuka",
		"file:///android_asset/weblirik/rita.html#SelamatMalam",
		"file:///android_asset/weblirik/rita.html#SemakinSayangSemakinKejam",
		"file:///android_asset/weblirik/rita.html#SenandungRembulan",
		"file:///android_asset/weblirik/rita.html#SuaraHati",
		"file:///android_asset/weblirik/rita.html#Tersisih",
		"file:///android_asset/weblirik/rita.html#Zainal",
		"file:///android_asset/weblirik/rita.html#CincinPermataBiru",
		"file:///android_asset/weblirik/rita.html#CintaBerawan",
		"file:///android_asset/weblirik/rita.html#CintaSemusim",
		"file:///android_asset/weblirik/rita.html#CintaSetengahMati",
		"file:///android_asset/weblirik/rita.html#Curang",
		"file:///android_asset/weblirik/rita.html#DIA",
		"file:///android_asset/weblirik/rita.html#Goyah",
		"file:///android_asset/weblirik/rita.html#HanyaKamu",
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_lagu);

		// The layout must contain views with the ids adView and listview, or findViewById returns
		// null and the calls on them throw.
		final AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Requested right away so an ad may already be loaded by the time the user taps a row.
		mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.adbinter));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest1);

		final listview adapter = new listview(this,title);
		final ListView lv = findViewById(R.id.listview);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {
				// The listener captures this tap's position, so the player opened after the ad
				// closes plays the tapped row. For example, tapping row 3 sends songurl[3] and
				// lirik[3].
				AdListener adlistener = new AdListener() {
					@Override
					public void onAdClosed() {
						Intent i = new Intent(getApplicationContext(), SongPlayer.class);
						i.putExtra("songUrl", songurl[position]);
						i.putExtra("songLirik", lirik[position]);
						startActivity(i);
						// An interstitial that has been shown cannot be shown again, so a fresh
						// one is requested after the player is started.
						AdRequest adRequest = new AdRequest.Builder().build();
						mInterstitialAd.loadAd(adRequest);
					}
				};
				// Set on every tap, replacing the previous tap's listener, so a closing ad always
				// uses the latest tapped position.
				mInterstitialAd.setAdListener(adlistener);

				if (mInterstitialAd.isLoaded()) {
					if (appnotinBackground) {
						mInterstitialAd.show();
					}
				} else {
					// No ad is loaded, so the same intent is built and started directly, and no
					// new ad request is made here.
					Intent i = new Intent(getApplicationContext(), SongPlayer.class);
					i.putExtra("songUrl", songurl[position]);
					i.putExtra("songLirik", lirik[position]);
					startActivity(i);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Closes this screen directly instead of going through the default back handling.
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		appnotinBackground = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		appnotinBackground = true;
	}
}
