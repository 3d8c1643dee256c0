/*
 * Gson data holder for one user record: each private String field is filled from, and written back
 * to, the JSON key named in its @SerializedName, with plain getters and setters around it. No
 * value is checked or converted, so a key missing from the JSON leaves its field null.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * The JSON key TB_ID lands in the Java field ID, so getID and setID read and write the TB_ID
     * value.
     */
    @SerializedName("TB_ID")
    private String ID;

    @SerializedName("TB_FNAME")
    private String TB_FNAME;

    @SerializedName("TB_TYPE")
    private String TB_TYPE;

    @SerializedName("TB_VENDOR_PROFILEID")
    private String TB_VENDOR_PROFILEID;

    @SerializedName("TB_EMAIL")
    private String TB_EMAIL;

    @SerializedName("TB_MOBILE")
    private String TB_MOBILE;


    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getTB_FNAME() {
        return TB_FNAME;
    }

    public void setTB_FNAME(String name) {
        TB_FNAME = name;
    }

    public String getTB_TYPE() {
        return TB_TYPE;
    }

    public void setTB_TYPE(String tB_TYPE) {
        TB_TYPE = tB_TYPE;
    }

    public String getTB_VENDOR_PROFILEID() {
        return TB_VENDOR_PROFILEID;
    }

    public void setTB_VENDOR_PROFILEID(String tB_VENDOR_PROFILEID) {
        TB_VENDOR_PROFILEID = tB_VENDOR_PROFILEID;
    }

    public String getTB_EMAIL() {
        return TB_EMAIL;
    }

    public void setTB_EMAIL(String tB_EMAIL) {
        TB_EMAIL = tB_EMAIL;
    }

    public String getTB_MOBILE() {
        return TB_MOBILE;
    }

    public void setTB_MOBILE(String tB_MOBILE) {
        TB_MOBILE = tB_MOBILE;
    }

}
