/*
 * Same shape as ModuleResult: error code, message and offset are kept in public final fields, and
 * the id and name are passed to DeliveryResult.
 */
package delivery;

public final class ModuleStateResult extends DeliveryResult {
    public final int errorCode;
    public final String message;
    public final long offset;

    /**
     * Name comes first in this parameter list, yet super(id, name) reverses the two when handing
     * them on.
     */
    public ModuleStateResult(String name, String message, int id, int errorCode, long offset) {
        super(id, name);
        this.errorCode = errorCode;
        this.offset = offset;
        this.message = message;
    }
}
