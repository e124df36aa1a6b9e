/*
 * Mutable status reply holding an error code, message and response code.
 */
package com.melbera.model.api.entity;

public class BasicCommonParser {
    public int ERRCODE;
    public String MSG;
    public int RESPONSECODE;
}
