// Stand-in for the GroMore GDT adapter's obfuscated native ad event object: refers back to its wrapper.
package d;

public class i {
    public final j_2 a;

    public i(j_2 ad) {
        a = ad;
    }
}
