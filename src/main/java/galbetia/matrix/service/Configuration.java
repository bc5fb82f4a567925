/*
 * Supplies the domain identity and the router and gateway base addresses.
 */
package galbetia.matrix.service;

public interface Configuration {
    long getDomainId();
    String getDomainName();
    String getGatewayAddress();
    String getRouterAddress();
}
