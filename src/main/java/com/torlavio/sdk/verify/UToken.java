package com.torlavio.sdk.verify;

/**
 * The channel's answer to a successful login.
 */
public class UToken {
    private String token;

    public UToken(String token) {
        this.token = token;
    }
}
