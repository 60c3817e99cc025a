// Stand-in for the ad SDK's banner view: a loaded request shows a plain grey placeholder, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub extends a plain View, whereas the library's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void a(b.b.b.a.a.e request) { setBackgroundColor(0xFF9E9E9E); }
}
