/*
 * Shows the result of a placed order from intent extras, then clears the stored order id, cart and
 * address preferences. The finish button and back both return to MainActivity with the task
 * cleared.
 */
package talrebex.neighborhood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.R;
import talrebex.neighborhood.databinding.ActivityFinalBinding;

import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

public class FinalActivity extends AppCompatActivity {

    ActivityFinalBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_final);


        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            // Only "message" is checked. When it exists, date, status, time and order are shown as
            // well, and any of them that is missing shows as empty text.
            if(bundle.containsKey("message"))
            {
                binding.message.setText(bundle.getString("message"));
                binding.deliverydate.setText(bundle.getString("date"));
                binding.deliverystatus.setText(bundle.getString("status"));
                binding.deliverytime.setText(bundle.getString("time"));
                binding.orderid.setText(bundle.getString("order"));

            }

            // The three keys are cleared whenever any extras are present, even without "message".
            // When started with no extras at all, they are kept.
            Prefs.remove("ORDERID");
            Prefs.remove("CARTOBJECT");
            Prefs.remove("ADDRESS");
        }


        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();


            }
        });

    }

    @Override
    public void onBackPressed() {
        // The finish button goes through here too, so both routes open MainActivity with these
        // flags and close this screen.
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
