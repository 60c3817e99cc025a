// Stand-in for the support library's logger: writes to android.util.Log.
package a.b.k;

import android.util.Log;

public class k {
    public static final k i = new k();

    public void M3(String message, Throwable t) { Log.e("Ads", message, t); }

    public void h4(String message) { Log.i("Ads", message); }

    public void Q3(String message, Throwable t) { Log.w("Ads", message, t); }
}
