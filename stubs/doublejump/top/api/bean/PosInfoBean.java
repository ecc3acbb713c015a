/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): one platform's slot for an ad position. */
package doublejump.top.api.bean;

public class PosInfoBean {
    private final String posId;
    private final String posPlatform;
    private final String thirdPosId;

    public PosInfoBean(String posId, String posPlatform, String thirdPosId) {
        this.posId = posId;
        this.posPlatform = posPlatform;
        this.thirdPosId = thirdPosId;
    }

    public String getPosPlatform() {
        return posPlatform;
    }

    public String getThirdPosId() {
        return thirdPosId;
    }

    @Override
    public String toString() {
        return "PosInfoBean{posId=" + posId + ", posPlatform=" + posPlatform + ", thirdPosId=" + thirdPosId + "}";
    }
}
