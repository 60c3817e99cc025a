// Stand-in for the ad SDK's settings manager, one per process: no network, no ads.
package b.b.b.a.e.a;

import android.content.Context;
import b.b.b.a.a.p;
import b.b.b.a.a.x.b_2;
import b.b.b.a.a.x.c_2;
import java.util.ArrayList;

public class ao2 {
    private static ao2 instance;

    public final Object b_4 = new Object();
    public final ArrayList<c_2> a_5 = new ArrayList<>();
    public final p g = new p();
    public boolean d;
    public boolean e;
    public qm2 c;
    public b_2 h;

    public static synchronized ao2 e() {
        if (instance == null) instance = new ao2();
        return instance;
    }

    public void d(Context context) { c = new qm2(); }

    public Object a_2(Object settings) { return settings; }

    public String b() { return "stand-in"; }

    public void a() {}
}
