/*
 * Holds a delivery result's error code, message and offset in public final fields; the id and name
 * go to DeliveryResult.
 */
package delivery;

public final class ModuleResult extends DeliveryResult {
    public final int errorCode;
    public final String message;
    public final long offset;

    /**
     * Parameters run name, message, id, but the superclass constructor takes id before name.
     */
    public ModuleResult(String name, String message, int id, int errorCode, long offset) {
        super(id, name);
        this.errorCode = errorCode;
        this.offset = offset;
        this.message = message;
    }
}
