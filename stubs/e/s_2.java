// Stand-in for the GroMore GDT adapter's obfuscated native ad (form s_2): tells the mediation layer of a click or a show.
package e;

public interface s_2 {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
