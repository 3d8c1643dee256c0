/*
 * Holds one address as Gson reads it from JSON. Each field is bound by @SerializedName to an
 * upper-case TB_* key, and zip and phone are kept as Strings, so no number parsing happens here. A
 * key missing from the JSON leaves its field null.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("TB_AREA")
    private String TB_AREA;
    public String getTB_AREA() { return TB_AREA; }
    public void setTB_AREA(String value) { this.TB_AREA = value; }

    @SerializedName("TB_STREET")
    private String TB_STREET;
    public String getTB_STREET() { return TB_STREET; }
    public void setTB_STREET(String value) { this.TB_STREET = value; }

    @SerializedName("TB_NAME")
    private String TB_NAME;
    public String getTB_NAME() { return TB_NAME; }
    public void setTB_NAME(String value) { this.TB_NAME = value; }

    @SerializedName("TB_CITY")
    private String TB_CITY;
    public String getTB_CITY() { return TB_CITY; }
    public void setTB_CITY(String value) { this.TB_CITY = value; }

    @SerializedName("TB_ID")
    private String TB_ID;
    public String getTB_ID() { return TB_ID; }
    public void setTB_ID(String value) { this.TB_ID = value; }

    @SerializedName("TB_ZIP")
    private String TB_ZIP;
    public String getTB_ZIP() { return TB_ZIP; }
    public void setTB_ZIP(String value) { this.TB_ZIP = value; }

    @SerializedName("TB_HOUSENO")
    private String TB_HOUSENO;
    public String getTB_HOUSENO() { return TB_HOUSENO; }
    public void setTB_HOUSENO(String value) { this.TB_HOUSENO = value; }

    @SerializedName("TB_FLOOR")
    private String TB_FLOOR;
    public String getTB_FLOOR() { return TB_FLOOR; }
    public void setTB_FLOOR(String value) { this.TB_FLOOR = value; }

    @SerializedName("TB_PHONE")
    private String TB_PHONE;
    public String getTB_PHONE() { return TB_PHONE; }
    public void setTB_PHONE(String value) { this.TB_PHONE = value; }

    /**
     * A ready-made address string. Nothing in this class builds it from the other fields, so it
     * holds only what the JSON or the setter supplies.
     */
    @SerializedName("FULL_ADDRESS")
    private String FULL_ADDRESS;

    public String getFULL_ADDRESS() {
        return FULL_ADDRESS;
    }

    public void setFULL_ADDRESS(String FULL_ADDRESS) {
        this.FULL_ADDRESS = FULL_ADDRESS;
    }
}
