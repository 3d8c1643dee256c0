/*
 * Holds one product as Gson reads it, for example from the data array in VendorItemsFragment.
 * TB_IMG_GALLERY is a list of strings, and every other field is a single String bound to its TB_*
 * key.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Product {

    /**
     * Must be a JSON array of strings. If the key is missing, the field stays null rather than an
     * empty list, so callers that loop over it need a null check.
     */
    @SerializedName("TB_IMG_GALLERY")
    private ArrayList<String> TB_IMG_GALLERY;
    /**
     * Returns the stored list itself, so changes a caller makes to it also change this Product.
     */
    public ArrayList<String> getTB_IMG_GALLERY() {
        return TB_IMG_GALLERY;
    }

    public void setTB_IMG_GALLERY(ArrayList<String> TB_IMG_GALLERY) {
        this.TB_IMG_GALLERY = TB_IMG_GALLERY;
    }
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

    @SerializedName("TB_PRICE")
    private String TB_PRICE;
    public String getTB_PRICE() { return TB_PRICE; }
    public void setTB_PRICE(String value) { this.TB_PRICE = value; }

    @SerializedName("TB_ORDER")
    private String TB_ORDER;
    public String getTB_ORDER() { return TB_ORDER; }
    public void setTB_ORDER(String value) { this.TB_ORDER = value; }

    @SerializedName("TB_PRICE_LABEL")
    private String TB_PRICE_LABEL;
    public String getTB_PRICE_LABEL() { return TB_PRICE_LABEL; }
    public void setTB_PRICE_LABEL(String value) { this.TB_PRICE_LABEL = value; }

    /**
     * A single image string, kept separately from the gallery list above.
     */
    @SerializedName("TB_IMG")
    private String TB_IMG;
    public String getTB_IMG() { return TB_IMG; }
    public void setTB_IMG(String value) { this.TB_IMG = value; }

    @SerializedName("TB_STATUS")
    private String TB_STATUS;
    public String getTB_STATUS() { return TB_STATUS; }
    public void setTB_STATUS(String value) { this.TB_STATUS = value; }
}
