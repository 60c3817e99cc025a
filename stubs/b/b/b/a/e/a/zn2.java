// Stand-in for the ad SDK's initialization callback.
package b.b.b.a.e.a;

import android.content.Context;

public class zn2 {
    public zn2(ao2 manager, Context context) {}
}
