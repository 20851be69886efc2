/*
 * Checked-change listener that switches a compound button's background between the selected and
 * unselected pay icons each time its checked state changes.
 */
package app.pay;

import android.widget.CompoundButton;

import com.lanneto.venus.R;
import com.lanneto.venus.ui.buy.pay.PayActivity;

public final class PayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public PayCheckedListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Both branches set the same drawables; mode 0 differs only in reading the PayActivity
        // companion first, so every mode value gives the same visible result.
        switch (mode) {
            case 0:
                PayActivity.Companion companion = PayActivity.Companion;
                if (z) {
                    compoundButton.setBackgroundResource(R.drawable.icon_pay_select);
                    return;
                } else {
                    compoundButton.setBackgroundResource(R.drawable.icon_pay_unselect);
                    return;
                }
            default:
                if (z) {
                    compoundButton.setBackgroundResource(R.drawable.icon_pay_select);
                    return;
                } else {
                    compoundButton.setBackgroundResource(R.drawable.icon_pay_unselect);
                    return;
                }
        }
    }
}
