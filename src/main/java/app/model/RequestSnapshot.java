/*
 * Fixed copy of a RequestBuilder's eleven fields, taken at construction. Reassigning builder
 * fields afterwards does not change the snapshot, but referenced objects such as the locale list
 * are shared. TaskRunner reads its tag and prefers it over "NA" when it is non-empty.
 */
package app.model;

import app.collect.ImmutableList;

public final class RequestSnapshot {
    public final String name;
    public final String label;
    public final ImmutableList locales;
    public final Boolean flagA;
    public final Boolean flagB;
    public final Boolean flagC;
    public final String language;
    public final String tag;
    public final String region;
    public final Integer countA;
    public final Integer countB;

    public RequestSnapshot(RequestBuilder builder) {
        super();
        name = builder.name;
        label = builder.label;
        locales = builder.locales;
        flagA = builder.flagA;
        flagB = builder.flagB;
        flagC = builder.flagC;
        language = builder.language;
        tag = builder.tag;
        region = builder.region;
        countA = builder.countA;
        countB = builder.countB;
    }
}
