/*
 * Holds the data shown for one product row in the cart: seven String fields that Gson fills from
 * TB_* keys, left null when a key is missing.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class CartViewProduct {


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

    /**
     * The price comes in two separate strings, TB_PRICE and TB_PRICE_LABEL. Neither is derived
     * from the other here, so both must come from the JSON or a setter.
     */
    @SerializedName("TB_PRICE")
    private String TB_PRICE;
    public String getTB_PRICE() { return TB_PRICE; }
    public void setTB_PRICE(String value) { this.TB_PRICE = value; }

    @SerializedName("TB_PRICE_LABEL")
    private String TB_PRICE_LABEL;
    public String getTB_PRICE_LABEL() { return TB_PRICE_LABEL; }
    public void setTB_PRICE_LABEL(String value) { this.TB_PRICE_LABEL = value; }

    /**
     * The quantity is a String as well; nothing here checks its range or whether it is numeric.
     */
    @SerializedName("TB_QTY")
    private String TB_QTY;
    public String getTB_QTY() { return TB_QTY; }
    public void setTB_QTY(String value) { this.TB_QTY = value; }

    @SerializedName("TB_IMG")
    private String TB_IMG;
    public String getTB_IMG() { return TB_IMG; }
    public void setTB_IMG(String value) { this.TB_IMG = value; }

}
