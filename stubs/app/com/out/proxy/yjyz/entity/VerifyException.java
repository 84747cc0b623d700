/* Part of the YJYZ stand-in (see YJYZ): why a one-key request failed. */
package com.out.proxy.yjyz.entity;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
