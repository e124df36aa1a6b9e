/*
 * A flat mutable holder whose fields are all public with no accessors, so callers read and write
 * them directly; String fields start null and int fields start 0.
 */
package com.melbera.model.api.entity;

import java.io.Serializable;

public class FcmParser extends BasicCommonParser implements Serializable {

    public String Password;
    public String Regid;
    public String message;
    public String title;
    public String AppsURL;
    public String images;
    /**
     * landing, productid, messagetype, dailyrec_enable and topicmessage are ints, so an unset
     * value is 0.
     */
    public int landing;
    public int productid;
    public String cta;
    public String webURL;
    public int messagetype;
    public int dailyrec_enable;
    public String dailyrec_content;
    public String dailyrec_time;
    public String lastcommunicationid;
    public String receivedate;
    public String receiverid;
    public String sendername;
    public String senderage;
    public String mtongue;
    public String photo;
    public String senderid;
    public String savedsearchid;
    public int topicmessage;

}
