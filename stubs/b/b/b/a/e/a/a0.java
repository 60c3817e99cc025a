// Stand-in for the ad SDK's flag set; y2 is the initialization flag, off by default.
package b.b.b.a.e.a;

import android.content.Context;

public class a0 {
    public static final Boolean y2 = false;

    public static void a(Context context) {}
}
