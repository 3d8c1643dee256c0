/*
 * Holds one cart entry as four Strings bound to the JSON keys TB_PROID, TB_ID, TB_QTY and
 * TB_ORDERID. TB_QTY stays text, so any caller doing arithmetic must parse it first.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

public class CartObject {

    @SerializedName("TB_PROID")
    private String TB_PROID;
    public String getTB_PROID() { return TB_PROID; }
    public void setTB_PROID(String value) { this.TB_PROID = value; }

    @SerializedName("TB_ID")
    private String TB_ID;
    public String getTB_ID() { return TB_ID; }
    public void setTB_ID(String value) { this.TB_ID = value; }

    @SerializedName("TB_QTY")
    private String TB_QTY;
    public String getTB_QTY() { return TB_QTY; }
    public void setTB_QTY(String value) { this.TB_QTY = value; }

    @SerializedName("TB_ORDERID")
    private String TB_ORDERID;
    public String getTB_ORDERID() { return TB_ORDERID; }
    public void setTB_ORDERID(String value) { this.TB_ORDERID = value; }


}
