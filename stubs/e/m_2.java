// Stand-in for the GroMore GDT adapter's obfuscated native ad (form m_2): tells the mediation layer of a click or a show.
package e;

public interface m_2 {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
