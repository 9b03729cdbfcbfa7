/*
 * Receives WeChat SDK callbacks in an activity. On create and on each new intent, it hands the
 * intent to the IWXAPI, which calls back onReq or onResp. For a pay response, it maps the error
 * code to a "type" extra on an intent for MainActivity and shows a toast on success or cancel. It
 * then starts MainActivity and finishes itself.
 */
package fenvobex.com.yunyunshop.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import fenvobex.com.yunyunshop.FTBaseActivity;
import fenvobex.com.yunyunshop.MainActivity;

public class WXPayEntryActivity extends FTBaseActivity implements IWXAPIEventHandler{
	
	private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
	private static final String WXAPP_ID="YOUR_WX_APP_ID";
	private double money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, WXAPP_ID,false);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent() returning the newest intent rather than the one that first launched
		// the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, "onReq: " );
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "onResp: " + resp.errStr);

		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX)
		{
			Log.e(TAG, "onResp: " + resp);
			Log.e(TAG, "onResp: " + resp.errStr);
			Log.e(TAG, "onResp: " + resp);
			Intent i = new Intent(this,MainActivity.class);
            // Codes other than 0, -1 and -2 set no "type" extra, yet MainActivity is still
            // started; for example, errCode -3 sends an intent without it.
            switch (resp.errCode){
				case 0:
					i.putExtra("type","0");
					Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					finish();
					break;
				case -1:
					i.putExtra("type","-1");
					finish();
					break;
				case -2:
					i.putExtra("type","-2");
					Toast.makeText(WXPayEntryActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
			        finish();
					break;

			}
			startActivity(i);

		}
		// Responses of any other type also close the activity.
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
}
