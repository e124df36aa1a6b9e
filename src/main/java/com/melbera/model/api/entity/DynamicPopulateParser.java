/*
 * Reply holder that adds to the base status fields one RES object made of named string-to-string
 * maps, one per attribute list such as COUNTRY or HEIGHT. The outer class, the nested TOTALRESULT
 * and LinkedHashMap are all serializable, so a filled instance can be serialized whole, keeping
 * each map's insertion order.
 */
package com.melbera.model.api.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * BasicCommonParser is not Serializable, so Java serialization skips ERRCODE, MSG and
 * RESPONSECODE; after deserialization they hold what its no-arg constructor leaves, 0 and null.
 */
public class DynamicPopulateParser extends BasicCommonParser implements Serializable {
    /**
     * Stays null until assigned, and any map inside it can be null as well.
     */
    public TOTALRESULT RES;

    /**
     * Static, so it serializes without an enclosing instance; it must be Serializable, because RES
     * is a serialized field and writing a non-serializable value there throws
     * NotSerializableException.
     */
    public static class TOTALRESULT implements Serializable {
        /**
         * Each map returns its entries in the order they were inserted.
         */
        public LinkedHashMap<String, String> ANNUALINCOME;
        public LinkedHashMap<String, String> BODYTYPE;
        public LinkedHashMap<String, String> BORNREVERTED;
        public LinkedHashMap<String, String> COUNTRY;
        public LinkedHashMap<String, String> CURRENCY;
        public LinkedHashMap<String, String> DEFAULTCITYLIST;
        public LinkedHashMap<String, String> DOMAININFO;
        public LinkedHashMap<String, String> DRINKINGHABITS;
        public LinkedHashMap<String, String> EATINGHABITS;
        public LinkedHashMap<String, String> EDUCATION;
        public LinkedHashMap<String, String> ETHNICITY;
        public LinkedHashMap<String, String> FACIALHAIR;
        public LinkedHashMap<String, String> FAMILYVALUES;
        public LinkedHashMap<String, String> HAVECHILD;
        public LinkedHashMap<String, String> HEIGHT;
        public LinkedHashMap<String, String> HIJAB;
        public LinkedHashMap<String, String> HOBBIES;
        public LinkedHashMap<String, String> LIVINGSITUATION;
        public LinkedHashMap<String, String> MARITALSTATUS;
        public LinkedHashMap<String, String> NATIONALITY;
        public LinkedHashMap<String, String> NIQAB;
        public LinkedHashMap<String, String> NOOFCHILDREN;
        public LinkedHashMap<String, String> OCCUPATION;
        public LinkedHashMap<String, String> PHONEPINCODE;
        public LinkedHashMap<String, String> PHYSICALSTATUS;
        public LinkedHashMap<String, String> READQURAN;
        public LinkedHashMap<String, String> RELIGIONSECT;
        public LinkedHashMap<String, String> RESIDENCYSTATUS;
        public LinkedHashMap<String, String> SECT;
        public LinkedHashMap<String, String> SMOKINGHABITS;
        public LinkedHashMap<String, String> SPOKENLANGUAGES;
        public LinkedHashMap<String, String> WEIGHT;
        public LinkedHashMap<String, String> WILLINGTORELOCATE;
    }
}
