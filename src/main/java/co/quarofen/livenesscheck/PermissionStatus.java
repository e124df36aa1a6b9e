/*
 * Possible states of a permission request, including refusal and error.
 */
package co.quarofen.livenesscheck;

public enum PermissionStatus {
    NOT_STARTED,
    STARTED,
    AUTHORIZED,
    NOT_AUTHORIZED,
    ERROR;

    private PermissionStatus() {
    }
}
