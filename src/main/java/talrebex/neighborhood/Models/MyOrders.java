/*
 * Holds one order summary as Gson reads it: nine String fields bound to TB_* keys, with dates and
 * times kept as text and no parsing or validation. A key missing from the JSON leaves its field
 * null.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class MyOrders {

    @SerializedName("TB_ID")
    private String TB_ID;
    public String getTB_ID() { return TB_ID; }
    public void setTB_ID(String value) { this.TB_ID = value; }

    @SerializedName("TB_STATUS")
    private String TB_STATUS;
    public String getTB_STATUS() { return TB_STATUS; }
    public void setTB_STATUS(String value) { this.TB_STATUS = value; }

    @SerializedName("TB_COMP")
    private String TB_COMP;
    public String getTB_COMP() { return TB_COMP; }
    public void setTB_COMP(String value) { this.TB_COMP = value; }

    /**
     * TB_ADDRESS is a plain String here, not an Address, so Gson expects a JSON string under that
     * key; a JSON object there makes deserialization throw.
     */
    @SerializedName("TB_ADDRESS")
    private String TB_ADDRESS;
    public String getTB_ADDRESS() { return TB_ADDRESS; }
    public void setTB_ADDRESS(String value) { this.TB_ADDRESS = value; }

    @SerializedName("TB_DATE")
    private String TB_DATE;
    public String getTB_DATE() { return TB_DATE; }
    public void setTB_DATE(String value) { this.TB_DATE = value; }

    @SerializedName("TB_PAYMENT_TYPE")
    private String TB_PAYMENT_TYPE;
    public String getTB_PAYMENT_TYPE() { return TB_PAYMENT_TYPE; }
    public void setTB_PAYMENT_TYPE(String value) { this.TB_PAYMENT_TYPE = value; }


    /**
     * The delivery status is stored apart from TB_STATUS, and nothing in this class links the two.
     */
    @SerializedName("TB_DELIVERY_STATUS")
    private String TB_DELIVERY_STATUS;
    public String getTB_DELIVERY_STATUS() { return TB_DELIVERY_STATUS; }
    public void setTB_DELIVERY_STATUS(String value) { this.TB_DELIVERY_STATUS = value; }

    @SerializedName("TB_DELIVERY_DATE")
    private String TB_DELIVERY_DATE;
    public String getTB_DELIVERY_DATE() { return TB_DELIVERY_DATE; }
    public void setTB_DELIVERY_DATE(String value) { this.TB_DELIVERY_DATE = value; }

    @SerializedName("TB_DELIVERY_TIME")
    private String TB_DELIVERY_TIME;
    public String getTB_DELIVERY_TIME() { return TB_DELIVERY_TIME; }
    public void setTB_DELIVERY_TIME(String value) { this.TB_DELIVERY_TIME = value; }


}
