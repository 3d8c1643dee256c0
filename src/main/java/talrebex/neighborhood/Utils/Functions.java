/*
 * Static helpers for activities: hiding the soft keyboard, showing a one-button message dialog,
 * and finding or deleting entries in a cart kept as a JSON array under the CARTOBJECT preference
 * key. Each cart helper re-parses the whole stored list with the shared Gson instance on every
 * call, so it reads the latest saved state.
 */
package talrebex.neighborhood.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import talrebex.neighborhood.Models.CartObject;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;

import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Functions {
    public static void hideKeyboardFrom(Activity mActivity) {
        // Only a focused view provides a window token to hide the keyboard from; with nothing
        // focused the call is skipped.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void Alertdialog(Context context, String messages) {


        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialogalert);
        dialog.setCancelable(true);

        final TextView messageView = dialog.findViewById(R.id.messagesa);
        TextView errorcode = dialog.findViewById(R.id.errorcode);
        TextView okbutton = dialog.findViewById(R.id.okbutton);

        messageView.setText(messages);


        // The OK button only dismisses the dialog; no result is reported back to the caller.
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    public static CartObject FindByProductId(String tB_PROID){
        // The anonymous TypeToken subclass keeps the ArrayList<CartObject> generic type, so Gson
        // builds CartObject elements instead of plain maps.
        Type cartType = new TypeToken<ArrayList<CartObject>>() {
        }.getType();
        // When nothing is saved the default is an empty string, which Gson parses to null rather
        // than to an empty list.
        ArrayList<CartObject> cartlist = NeighborhoodApplication.getGson().fromJson(Prefs.getString("CARTOBJECT", ""), cartType);

        // no cart stored yet
        if (cartlist == null) {
            return null;
        }

        for(CartObject cartObject : cartlist){

            if(cartObject.getTB_PROID().equals(tB_PROID)){
                return cartObject;
            }

        }

        return null;
    }


    public static Boolean DELETEByTBID(String tB_ID){

        Type cartType = new TypeToken<ArrayList<CartObject>>(){}.getType();
        ArrayList<CartObject> cartlist = NeighborhoodApplication.getGson().fromJson(Prefs.getString("CARTOBJECT", ""), cartType);

        // no cart stored yet
        if (cartlist == null) {
            return false;
        }

        for(CartObject cartObject : cartlist){
            if(cartObject.getTB_ID().equals(tB_ID)){
                // Removing inside the for-each works only because the method returns right after;
                // continuing the loop would throw ConcurrentModificationException. Only the first
                // match is removed, and the shortened list is saved back.
                cartlist.remove(cartObject);
                Prefs.putString("CARTOBJECT", NeighborhoodApplication.getGson().toJson(cartlist, cartType));
                return true;
            }

        }

        return  false;
    }

}
