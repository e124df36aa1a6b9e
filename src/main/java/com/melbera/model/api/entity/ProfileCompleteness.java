/*
 * Adds one profile completeness value, kept as a string, to the fields of BasicCommonParser.
 */
package com.melbera.model.api.entity;

public class ProfileCompleteness extends BasicCommonParser {
    public String PROFILECOMPLETNESS;
}
