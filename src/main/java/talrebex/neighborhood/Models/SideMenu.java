/*
 * One entry of the side menu, with id, name, description and image. An entry can come from JSON
 * through Gson or be built in code, and AddFixMenu builds the fixed entries from string resources.
 */
package talrebex.neighborhood.Models;

import android.content.Context;

import talrebex.neighborhood.R;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SideMenu {

    @SerializedName("TB_NAME")
    private String TB_NAME;

    public String getTB_NAME() {
        return TB_NAME;
    }

    public void setTB_NAME(String TB_NAME) {
        this.TB_NAME = TB_NAME;
    }

    @SerializedName("TB_DESC")
    private String TB_DESC;

    public String getTB_DESC() {
        return TB_DESC;
    }

    public void setTB_DESC(String TB_DESC) {
        this.TB_DESC = TB_DESC;
    }

    @SerializedName("TB_IMG")
    private String TB_IMG;

    public String getTB_IMG() {
        return TB_IMG;
    }

    public void setTB_IMG(String TB_IMG) {
        this.TB_IMG = TB_IMG;
    }

    @SerializedName("TB_ID")
    private String TB_ID;

    /**
     * Takes the values in the order id, name, description, image; mixing up the order puts text in
     * the wrong field with no error.
     */
    public SideMenu(String menuId, String menuName, String menuDesc, String menuImg) {

        this.TB_ID = menuId;
        this.TB_NAME = menuName;
        this.TB_DESC = menuDesc;
        this.TB_IMG = menuImg;
    }

    public String getTB_ID() {
        return TB_ID;
    }

    public void setTB_ID(String value) {
        this.TB_ID = value;
    }

    /**
     * Returns a new list of five entries on each call, in the order home, cart, myaddress,
     * myprofile, myorder. Names come from string resources, so they follow the app's locale. Every
     * entry gets an empty description and the image value "-1".
     */
    public static ArrayList<SideMenu> AddFixMenu(Context context) {

        ArrayList<SideMenu> mainMenu = new ArrayList<>();
        mainMenu.add(new SideMenu("home", context.getResources().getString(R.string.home), "", "-1"));
        mainMenu.add(new SideMenu("cart", context.getResources().getString(R.string.cart), "", "-1"));
        mainMenu.add(new SideMenu("myaddress", context.getResources().getString(R.string.myaddress), "", "-1"));
        mainMenu.add(new SideMenu("myprofile", context.getResources().getString(R.string.myprofile), "", "-1"));
        mainMenu.add(new SideMenu("myorder", context.getResources().getString(R.string.myorder), "", "-1"));

        return mainMenu;
    }


}
