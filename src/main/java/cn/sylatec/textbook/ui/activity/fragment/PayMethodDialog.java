/*
 * Bottom sheet dialog for choosing Alipay or WeChat Pay for one book. onCreate reads the book id
 * and the host activity, onCreateDialog and onActivityCreated shape the window, and onViewCreated
 * wires the confirm button. The click listener then calls one of the two pay methods, each of
 * which hands the activity a payment object built from an order request for the book.
 */
package cn.sylatec.textbook.ui.activity.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import cn.sylatec.textbook.R;
import cn.sylatec.textbook.pay.alipay.AlipayPayment;
import cn.sylatec.textbook.pay.wxpay.WxPayment;
import cn.sylatec.textbook.ui.activity.MainActivity;

public class PayMethodDialog extends DialogFragment {
    private int bookId;
    private MainActivity activity;
    /**
     * Does nothing if the host activity was never set.
     */
    final void payViaAlipay() {
         if (activity != null) {
             AlipayPayment alipayment = new AlipayPayment(activity, activity.createOrderRequest(String.valueOf(bookId)));
             activity.dispatchPayResult(alipayment, bookId);
         }
    }

    /**
     * Builds the WeChat payment for the same book id; bookId is -1 if the dialog had no arguments.
     */
    final void payViaWechat() {
        WxPayment wxPayment = new WxPayment(activity,
                activity.createWxPayRequest(String.valueOf(bookId)));
               activity.dispatchPayResult(wxPayment, bookId);
    }

	public void onActivityCreated(Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		// Color 0 is fully transparent, so only the inflated layout is visible.
		window.setBackgroundDrawable(new ColorDrawable(0));
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		window.setLayout(-1, -2);
		super.onActivityCreated(savedInstanceState);
	}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Defaults to -1 when the arguments are missing or hold no bookId.
        bookId = args != null ? args.getInt("bookId", -1) : -1;
        activity = (MainActivity) getActivity();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must come before any content is set on the dialog's window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 80 is Gravity.BOTTOM, so the sheet sits at the bottom edge of the screen.
        params.gravity = 80;
        params.windowAnimations = R.style.MobAnimationcart;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_pay, container, false);
		return v;
	}

	
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			// Applied again after super.onStart() has shown the dialog, so the full width holds
			// once the window is visible.
			dialog.getWindow().setLayout(-1, -2);
		}
	}

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioButton alipayButton = (RadioButton) view.findViewById(R.id.rb_alipayment);
        RadioButton wechatButton = (RadioButton) view.findViewById(R.id.rb_wechat);
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm_payment);
        confirmButton.setOnClickListener(new PayMethodClickListener(this, alipayButton, wechatButton));
    }
}
