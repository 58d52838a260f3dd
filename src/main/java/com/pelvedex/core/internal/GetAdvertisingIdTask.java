package com.pelvedex.core.internal;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id off the main thread and hands it to its listener on the main thread;
 * the id is null when it can't be read.
 */
public class GetAdvertisingIdTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private GetAdvertisingIdTaskListener listener;

    public GetAdvertisingIdTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setGetAdvertisingIdTaskListener(GetAdvertisingIdTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Log.w("PelveDexIdentifier", "Advertising id unavailable: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String id) {
        if (listener != null) {
            listener.onGetAdvertisingIdFinished(id);
        }
    }

    public interface GetAdvertisingIdTaskListener {
        void onGetAdvertisingIdFinished(String id);
    }
}
