/*
 * The asset-delivery service's client for one package: the tasks send their calls through the
 * service its connection holds, with the options from options(), and log failures to logger.
 */
package delivery;

import android.os.Bundle;

import core.Logger;
import core.ServiceConnector;

public final class ServiceClient {
    public static final Logger logger = new Logger("AssetDelivery");
    public final String packageName;
    public final ServiceConnector connection;

    public ServiceClient(String packageName, ServiceConnector connection) {
        this.packageName = packageName;
        this.connection = connection;
    }

    // The client sends no options of its own.
    public static Bundle options() {
        return new Bundle();
    }
}
