// Stand-in for the GroMore GDT bidding holder: the ad and the price it bid.
package bidding;

import com.qq.e.comm.pi.IBidding;

public class BiddingAdHolder {
    public IBidding ad;
    private final double cpm;

    public BiddingAdHolder(IBidding ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
