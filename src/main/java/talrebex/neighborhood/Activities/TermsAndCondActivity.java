/*
 * Shows the terms text that the splash screen stored under the "terms" preference. A back button
 * closes the screen, and a tap on the background hides the keyboard.
 */
package talrebex.neighborhood.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.databinding.ActivityTermsAndCondBinding;

import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

public class TermsAndCondActivity extends AppCompatActivity {
ActivityTermsAndCondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_terms_and_cond);
        init();

    }

    private void init() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(TermsAndCondActivity.this);

            }
        });
        // If the splash request never stored any terms, the literal default "empty" is shown
        // instead.
        binding.textbody.setText(Prefs.getString("terms","empty"));
    }
}
