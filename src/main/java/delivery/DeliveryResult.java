/*
 * What every result of the asset-delivery service carries: the id of the request it answers and
 * the name of the pack it is about.
 */
package delivery;

public abstract class DeliveryResult {
    public final int id;
    public final String name;

    public DeliveryResult(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
