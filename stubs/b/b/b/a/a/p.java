// Stand-in for the ad SDK's request configuration: -1 marks an unset field.
package b.b.b.a.a;

public class p {
    public int a = -1;
    public int b = -1;
}
