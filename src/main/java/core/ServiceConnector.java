/*
 * A client's connection to the asset-delivery service; service is the service once connected.
 */
package core;

public final class ServiceConnector {
    public DeliveryService service;
}
