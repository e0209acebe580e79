// Stand-in for the ad service's banner view, which no registry here serves: a plain, empty View
// that layouts can hold. loadAd only keeps the request; no ad is fetched or shown, so it takes the
// width offered and no height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest ultimaSolicitud;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    /**
     * No check is made here. The real loadAd throws if the ad size and ad unit ID were not set
     * first.
     */
    public void loadAd(AdRequest solicitud) {
        ultimaSolicitud = solicitud;
    }
}
