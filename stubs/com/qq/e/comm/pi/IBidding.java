// Stand-in for the GDT ad SDK's bidding interface: an ad that is told it won an auction.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);
}
