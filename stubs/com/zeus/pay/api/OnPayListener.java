// Stand-in for the Zeus payment SDK type.
package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

public interface OnPayListener {
	void onPaySuccess(PayOrderInfo payOrderInfo);
	void onPayFailed(int errorCode, String errorMessage);
	void onPayCancel();
}
