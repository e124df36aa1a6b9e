/*
 * Mutable holder that TaskRunner fills field by field before RequestSnapshot copies it into final
 * fields.
 */
package app.model;

import app.collect.ImmutableList;

public final class RequestBuilder {
    public String name;
    public String label;
    public ImmutableList locales;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public String language;
    public String tag;
    public String region;
    public Integer countA;
    public Integer countB;
}
