// Stand-in for the ad SDK's flag lookup: each flag answers its default.
package b.b.b.a.e.a;

public class nl2 {
    public static final nl2 j = new nl2();
    public final Flags f = new Flags();

    public static class Flags {
        public boolean a(Boolean flag) { return flag; }
    }
}
