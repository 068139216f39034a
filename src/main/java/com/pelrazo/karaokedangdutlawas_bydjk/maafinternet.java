package com.pelrazo.karaokedangdutlawas_bydjk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class maafinternet {

    // True only when there is an active network and it is connected.
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
