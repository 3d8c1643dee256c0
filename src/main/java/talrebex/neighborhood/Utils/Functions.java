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

        final TextView messagesa = dialog.findViewById(R.id.messagesa);
        TextView errorcode = dialog.findViewById(R.id.errorcode);
        TextView okbutton = dialog.findViewById(R.id.okbutton);

        messagesa.setText(messages);


        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    public static CartObject FindByProductId(String tB_PROID){
        Type seetypr = new TypeToken<ArrayList<CartObject>>() {
        }.getType();
        ArrayList<CartObject> cartlist = NeighborhoodApplication.getGson().fromJson(Prefs.getString("CARTOBJECT", ""), seetypr);

        // no cart stored yet
        if (cartlist == null) {
            return null;
        }

        for(CartObject nox : cartlist){

            if(nox.getTB_PROID().equals(tB_PROID)){
                return nox;
            }

        }

        return null;
    }


    public static Boolean DELETEByTBID(String tB_ID){

        Type favtypr = new TypeToken<ArrayList<CartObject>>(){}.getType();
        ArrayList<CartObject> cartlist = NeighborhoodApplication.getGson().fromJson(Prefs.getString("CARTOBJECT", ""), favtypr);

        // no cart stored yet
        if (cartlist == null) {
            return false;
        }

        for(CartObject hox : cartlist){
            if(hox.getTB_ID().equals(tB_ID)){
                cartlist.remove(hox);
                Prefs.putString("CARTOBJECT", NeighborhoodApplication.getGson().toJson(cartlist, favtypr));
                return true;
            }

        }

        return  false;
    }

}
