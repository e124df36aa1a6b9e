/*
 * Progress and outcome states of a check, including several failure kinds.
 */
package camera.callbacks;

public enum CheckStatus {
    NOT_STARTED,
    STARTED,
    SUCCESSFUL,
    TIMEOUT,
    NO_INTERNET,
    OTHER_ERROR,
    API_REMOVED,
    OTHER_ERRO_200
}
