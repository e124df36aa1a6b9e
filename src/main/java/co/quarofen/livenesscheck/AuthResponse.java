/*
 * Holds the JSON body of the permission check, which Gson fills in the view model; the view model
 * reads the status code and the permission list to decide the outcome.
 */
package co.quarofen.livenesscheck;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class AuthResponse {
    private String message;
    /**
     * Gson maps the JSON key "permission" onto this list, and the list stays null when the key is
     * absent.
     */
    @SerializedName("permission")
    private ArrayList<String> permissions;
    private int status;
    private String transactionId;

    public AuthResponse() {
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<String> getPermissions() {
        return this.permissions;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
