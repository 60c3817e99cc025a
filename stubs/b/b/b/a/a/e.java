// Stand-in for the ad SDK's ad request and its builder.
package b.b.b.a.a;

public class e {
    public static class a_2 {}

    public e(a_2 builder, Object extras) {}
}
