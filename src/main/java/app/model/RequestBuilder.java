package app.model;

public final class RequestBuilder {
    public String name;
    public String label;
    public BaseList locales;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public String language;
    public String tag;
    public String region;
    public Integer countA;
    public Integer countB;
}
