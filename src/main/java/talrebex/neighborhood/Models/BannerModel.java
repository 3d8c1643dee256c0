/*
 * One banner entry for the header pager in VendorItemsFragment: Gson fills the four String fields
 * from the TB_* keys of each item in the data_comp array, and a missing key leaves its field null.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class BannerModel {

    @SerializedName("TB_ID")
    private String TB_ID;
    public String getTB_ID() { return TB_ID; }
    public void setTB_ID(String value) { this.TB_ID = value; }

    @SerializedName("TB_NAME")
    private String TB_NAME;
    public String getTB_NAME() { return TB_NAME; }
    public void setTB_NAME(String value) { this.TB_NAME = value; }

    @SerializedName("TB_DESC")
    private String TB_DESC;
    public String getTB_DESC() { return TB_DESC; }
    public void setTB_DESC(String value) { this.TB_DESC = value; }

    @SerializedName("TB_IMG")
    private String TB_IMG;
    public String getTB_IMG() { return TB_IMG; }
    public void setTB_IMG(String value) { this.TB_IMG = value; }

}
