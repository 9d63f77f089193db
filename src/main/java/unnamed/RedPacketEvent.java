package unnamed;

/**
 * Posted on the event bus when a red packet of the game list is redeemed.
 */
public class RedPacketEvent {

    public final String businessId;
    public final String redPacketId;
    public final int coin;

    public RedPacketEvent(String businessId, String redPacketId, int coin) {
        this.businessId = businessId;
        this.redPacketId = redPacketId;
        this.coin = coin;
    }
}
