/*
 * Builds the router and gateway base URLs from a mode and a region, and carries the domain name
 * and id. The mode picks the sandbox, test or regional production host, and the region only adds a
 * short host prefix in that last case.
 */
package galbetia.matrix.service;

public class MatrixConfiguration implements Configuration {

    public static final int REGION_CHINA = 0;
    public static final int REGION_SOUTHEAST_ASIA = 1;
    public static final int REGION_NORTH_AMERICA = 3;
    public static final int REGION_CENTRAL_EUROPE = 4;
    /**
     * Package-private, so only code in this package can select the sandbox hosts.
     */
    static final int SANDBOX_MODE = -1;
    public static final int TEST_MODE = 0;
    public static final int PRODUCTION_MODE = 1;

    private static final String GATEWAY_HOST = "ws.iot-platform.example";
    private static final String ROUTER_HOST = "router.iot-platform.example";
    private static final String SANDBOX_HOST = "sandbox.iot-platform.example";
    private static final String TEST_HOST = "test.iot-platform.example";

    final String domainName;
    final long domainId;
    final int mode;
    final int region;

    public MatrixConfiguration(String domainName, long domainId, int mode, int region) {
        this.domainName = domainName;
        this.domainId = domainId;
        this.mode = mode;
        this.region = region;
    }

    /**
     * China and any unlisted region value map to an empty prefix, which gives the unprefixed host.
     */
    private String regionPrefix() {
        String regionPrefix = "";
        switch (region) {
            case REGION_SOUTHEAST_ASIA:
                regionPrefix ="ea";
                break;
            case REGION_NORTH_AMERICA:
                regionPrefix ="us";
                break;
            case REGION_CENTRAL_EUROPE:
                regionPrefix ="eu";
                break;
        }
        return regionPrefix;
    }

    @Override
    public String getRouterAddress() {
        String routerHost = TEST_HOST;

        if(mode == SANDBOX_MODE)
            routerHost = SANDBOX_HOST + ":9005";
        else if (mode != TEST_MODE)
            routerHost = regionPrefix() + ROUTER_HOST;

        return "https://" + routerHost;
    }

    @Override
    public String getGatewayAddress() {
        String gatewayHost = TEST_HOST;

        if(mode == SANDBOX_MODE)
            gatewayHost = SANDBOX_HOST;
        else if (mode != TEST_MODE)
            gatewayHost = regionPrefix() + GATEWAY_HOST;

        return "http://" + gatewayHost + ":9001";
    }

    @Override
    public String getDomainName() {
        return domainName;
    }

    @Override
    public long getDomainId() {
        return domainId;
    }

}
