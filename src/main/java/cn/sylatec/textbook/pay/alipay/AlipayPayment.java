package cn.sylatec.textbook.pay.alipay;

import cn.sylatec.textbook.pay.PayCallback;
import cn.sylatec.textbook.ui.activity.BaseActivity;

import cn.sylatec.volley.RequestManager;
import com.android.volley.l;

public class AlipayPayment implements PayCallback{

    private BaseActivity activity;
    private l request;

    public AlipayPayment(BaseActivity activity, l request) {
        this.activity = activity;
        if (this.request != null) {
            this.request.g();
        }
        this.request = request;
    }

    @Override
    public void onResult(int resultStatus) {
        RequestManager.addRequest(request,"REQUEST_ALIPAY");
    }
}
