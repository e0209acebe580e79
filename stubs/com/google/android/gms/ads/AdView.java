// Stand-in for the ad service's banner view, which no registry here serves: a plain, empty View
// that layouts can hold. loadAd only keeps the request; no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest ultimaSolicitud;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest solicitud) {
        ultimaSolicitud = solicitud;
    }
}
