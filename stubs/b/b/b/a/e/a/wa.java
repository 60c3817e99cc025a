// Stand-in for the ad SDK's adapter registry.
package b.b.b.a.e.a;

import android.content.Context;

public class wa {
    public static wa b;

    public void b(Context context, String appId) {}
}
