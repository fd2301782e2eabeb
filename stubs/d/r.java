// Stand-in for the GroMore GDT adapter's obfuscated native ad event object: refers back to its wrapper.
package d;

public class r {
    public final s_2 a;

    public r(s_2 ad) {
        a = ad;
    }
}
