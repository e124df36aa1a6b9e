/*
 * Part of the Facebook SDK stand-in (not a class of the real SDK): the Facebook account signed in
 * on the phone, i.e. what the Facebook app or browser would log the user in with. The phone driver
 * or a test sets it with DeviceAccount.set(id, name, email) (null email: the account shares none)
 * and removes it with DeviceAccount.clear(). Logging in issues access tokens for this account, and
 * the Graph API stand-in answers /me only for tokens it issued.
 */
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DeviceAccount {
    private static DeviceAccount current;
    private static final Map<String, DeviceAccount> tokens = new HashMap<>();

    public final String id;
    public final String name;
    public final String email;

    private DeviceAccount(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    public static synchronized void set(String id, String name, String email) {
        current = new DeviceAccount(id, name, email);
    }

    public static synchronized void clear() {
        current = null;
    }

    public static synchronized DeviceAccount get() {
        return current;
    }

    /** Issues a new access token for this account. */
    public String issueToken() {
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        synchronized (DeviceAccount.class) {
            tokens.put(token, this);
        }
        return token;
    }

    /** The account a token was issued for, or null for a token this stand-in never issued. */
    public static synchronized DeviceAccount forToken(String token) {
        return tokens.get(token);
    }
}
