/*
 * Takes AddressFragment's screen as it is, including the address list and its refresh on start,
 * and changes the same binding. An address tap writes the chosen id to Prefs and redraws the rows.
 * The date and time fields are filled from pickers. The action button gets a new label and
 * handler. Placing the order sends the user, the open order, a fixed "Pending" status, the date
 * and time text and the chosen delivery id in one GET_COMPLETE request. On status "1" the server's
 * reply fields go to FinalActivity as extras.
 */
package talrebex.neighborhood.Fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import talrebex.neighborhood.Activities.FinalActivity;
import talrebex.neighborhood.Adapter.AddressAdapter;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.Utils.Functions;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The address list of AddressFragment, where a tap chooses where the open order goes (kept as
 * Prefs DELIVERYID, which the adapter highlights), with a delivery date and time; placing the
 * order opens the confirmation.
 */
public class CheckoutFragment extends AddressFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent creates binding and addressAdapter here, so every change below must come
        // after this call; both are null before it.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String Name, String id, String Price, Boolean uncheck) {
                Prefs.putString("DELIVERYID", id);
                // A full redraw binds every visible row again against the new DELIVERYID, so the
                // previous choice is redrawn too.
                addressAdapter.notifyDataSetChanged();
            }
        });
        // Captured once when the view is built. The pickers open at that day and hour, not at a
        // value already in the field.
        final Calendar today = Calendar.getInstance();
        binding.dateEdt.setVisibility(View.VISIBLE);
        binding.dateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months count from 0, so 1 is added. Month 2 with day 5 is
                        // written as -03-05. Locale.US keeps ASCII digits in every locale.
                        binding.dateEdt.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        binding.timeEdt.setVisibility(View.VISIBLE);
        binding.timeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // 24-hour clock with zero padding, so hour 9 and minute 5 become 09:05.
                        // The picker opens at the current hour with minute 0.
                        binding.timeEdt.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
                    }
                }, today.get(Calendar.HOUR_OF_DAY), 0, true).show();
            }
        });
        // This replaces both the parent's label and its click listener on the same button, so this
        // screen never opens AddressActivity from it.
        binding.actionBtn.setText("Place Order");
        binding.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeOrder();
            }
        });
        return root;
    }

    /**
     * The server checks the order, the address, the date and the time, and says what is wrong.
     */
    private void placeOrder() {
        // The button stays disabled until a response or a failure arrives, so taps during the
        // request send nothing more.
        binding.actionBtn.setEnabled(false);
        binding.progressbar.setVisibility(View.VISIBLE);
        // A field never picked is sent as the text it holds, possibly empty, and a missing
        // DELIVERYID as an empty string.
        NetworkHelper.getServices().GET_COMPLETE("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", ""), Prefs.getString("ORDERID", ""), "Pending",
                binding.dateEdt.getText().toString(), binding.timeEdt.getText().toString(),
                Prefs.getString("DELIVERYID", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.actionBtn.setEnabled(true);
                binding.progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            startActivity(new Intent(getActivity(), FinalActivity.class)
                                    .putExtra("message", msg)
                                    .putExtra("date", res.getString("TB_DELIVERY_DATE"))
                                    .putExtra("status", res.getString("TB_DELIVERY_STATUS"))
                                    .putExtra("time", res.getString("TB_DELIVERY_TIME"))
                                    .putExtra("order", res.getString("TB_ORDERID")));
                        } else {
                            // A refusal shows the server's message in a dialog and leaves the
                            // fields as they are for another try.
                            Functions.Alertdialog(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Re-enabled on failure as well, so a network error does not lock the button.
                binding.actionBtn.setEnabled(true);
                binding.progressbar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }
}
