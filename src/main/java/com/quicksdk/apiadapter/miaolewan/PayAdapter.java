/*
 * Turns a payment request from the host into a PayInfo for MLWSdk and relays the outcome back to
 * QuickSDK's pay notifier. pay stores the order ID and OrderInfo in fields, then fills PayInfo
 * from them and from the role data held by CheckGameRoleInfo, and hands it to MLWSdk. The result
 * arrives later through SdkAdapter's event receiver, which calls paySuccessed, payCanceled or
 * payFailed. Those callbacks read the stored fields, so they report on the most recent pay call.
 */
package com.quicksdk.apiadapter.miaolewan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.miaolewan.sdk.MLWSdk;
import com.miaolewan.sdk.open.PayInfo;
import com.miaolewan.sdk.open.SDKParams;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayAdapter implements IPayAdapter{

    private String tag;
    /**
     * Set by each pay call and read later by the result callbacks and getGoodsDes; it stays null
     * until the first pay.
     */
    private OrderInfo orderInfo;
    private String orderId;
    public static PayAdapter getInstance() {
        return AdapterHolder.instance;
    }

    public PayAdapter() {
        tag = ActivityAdapter.tag;
    }

    private static class AdapterHolder {
        static PayAdapter instance = new PayAdapter();
    }

    /**
     * Empty here, so payments in this adapter go only through pay.
     */
    @Override
    public void charge(Activity activity, OrderInfo info, GameRoleInfo role) {
    }

    /**
     * 获取支付参数，接入方不需要改动
     */
    @Override
    public String getPayParams() {
        return null;
    }

    /**
     * 获取游戏支付回调通知地址，接入方不需要改动
     */
    public String getCallbackURL() {
        StringBuilder builder = new StringBuilder();
        // Built from a fixed base path followed by the configured channel type, a slash and the
        // configured product code.
        builder.append("http://callback.sdk.quicksdk.net/callback/").append(AppConfig.getInstance().getChannelType()).append("/").append(AppConfig.getInstance().getProductCode());
        return builder.toString();
    }

    /**
     * 获取订单ID，未设置时使用CP订单号
     */
    public String getOrderId() {
        // A null or empty orderId falls back to the CP order ID from the stored OrderInfo, so pay
        // must have run first.
        return TextUtils.isEmpty(orderId) ?orderInfo.getCpOrderID() : orderId;
    }

    /**
     * 获取商品描述（购买数量拼接商品名称），接入方不需要改动
     */
    public String getGoodsDes(){
        String desc = "";
        // A count of 1 adds nothing: count 1 with goods name Gold gives Gold, while count 5 gives
        // 5Gold.
        desc += (orderInfo.getCount() == 1) ? "" : orderInfo.getCount();
        desc += orderInfo.getGoodsName();
        return desc;
    }

    /**
     * 执行支付
     * 1. 接入方支付成功后请调用paySuccessed()方法
     * 2. 接入方支付取消后请调用payCanceled()方法
     * 3. 接入方支付失败后请调用payFailed()方法
     *
     * @param activity
     *            上下文
     * @param orderId
     *            订单ID
     * @param extrasParams
     *            从服务器中返回支付信息
     * @param info
     *            订单信息
     * @param role
     *            角色信息
     */
    @Override
    public void pay(final Activity activity, String orderId, String extrasParams, OrderInfo info, GameRoleInfo role) {
        Log.d(tag, "pay");
        this.orderId = orderId;
        this.orderInfo = info;
        // The fields are stored before this check, and the String overload of payFailed accepts a
        // null orderInfo, which is why that overload is used here.
        if(info == null){
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        try {
            // 必须设置角色信息
            CheckGameRoleInfo.setGameRoleInfo(role);

            // The role fields below come from CheckGameRoleInfo after setGameRoleInfo(role), so
            // they reflect the role passed to this call. Price is sent in fen as the amount times
            // 100 cast to int, so an amount of 6.0 becomes 600; the extension carries the current
            // time in milliseconds.
            PayInfo payInfo = new PayInfo();

            /* 购买次数 */
            payInfo.setBuyNum(1);
            /* cp订单号 */
            payInfo.setOrderID(orderId);
            /* 游戏币的数量 */
            if (isNumeric(CheckGameRoleInfo.getGameBalance())) {
                // Only values matching the digits-with-optional-decimal pattern reach here;
                // otherwise the coin number stays unset and only an error is logged.
                payInfo.setCoinNum(Integer.valueOf(CheckGameRoleInfo.getGameBalance()));
            } else {
                Log.e(tag, "非法的参数：GameBalance=" + CheckGameRoleInfo.getGameBalance());
            }
            /* cp透传参数 */
            payInfo.setExtension(String.valueOf(System.currentTimeMillis()));
            /* 支付金额；int型，单位：分。 */
            payInfo.setPrice((int) (info.getAmount() * 100));
            /* 商品ID */
            payInfo.setProductId(info.getGoodsID());
            /* 物品名称 */
            payInfo.setProductName(info.getGoodsName());
            /* 购买数量拼接物品名称 */
            payInfo.setProductDesc(getGoodsDes());
            /* 角色ID */
            payInfo.setRoleId(CheckGameRoleInfo.getGameRoleID());
            /* 角色等级 */
            if (isNumeric(CheckGameRoleInfo.getGameRoleLevel())) {
                // Role level gets the same numeric check as the balance; a non-numeric level
                // leaves it unset and logs an error.
                payInfo.setRoleLevel(Integer.valueOf(CheckGameRoleInfo.getGameRoleLevel()));
            } else {
                Log.e(tag, "非法的参数：GameRoleLevel=" + CheckGameRoleInfo.getGameRoleLevel());
            }
            /* 角色名称 */
            payInfo.setRoleName(CheckGameRoleInfo.getGameRoleName());
            /* 服务器ID */
            payInfo.setServerId(CheckGameRoleInfo.getServerID());
            /* 服务器名称 */
            payInfo.setServerName(CheckGameRoleInfo.getServerName());
            /* VIP等级 */
            payInfo.setVip(CheckGameRoleInfo.getVipLevel());
            /* 支付回调地址 */
            payInfo.setPayNotifyUrl(getCallbackURL());

            // The PayInfo goes under the fixed key PAY_INFO. The pay call returns before payment
            // ends, and the result comes back only through the events handled in SdkAdapter.
            SDKParams params = new SDKParams();
            /* "PAY_INFO"固定是这样的 */
            params.put("PAY_INFO", payInfo);

            /* 支付结果通过SDK事件回调返回 */
            MLWSdk.defaultSdk().pay(activity, params);
        } catch (Exception ex) {
            // Any exception while building or submitting the order is reported under ExNode.PAY
            // and turned into a failure callback carrying the exception's message.
            ExCollector.reportError(ex, ExNode.PAY);
            payFailed(ex);
        }
    }

    /**
     * 支付成功通知SDK
     */
    public void paySuccessed() {
        Log.d(tag, "pay success");
        // Each callback skips notifying when no pay notifier is registered. Success reports the
        // order ID stored by pay together with the CP order ID and the extras from the stored
        // OrderInfo.
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier()
                    .onSuccess(orderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        }
    }

    /**
     * 支付取消通知SDK
     */
    public void payCanceled(){
        Log.d(tag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

    /**
     * 支付失败通知SDK
     */
    public void payFailed(Throwable throwable) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // Unlike the String overload, this one reads orderInfo without a null check, so it
            // relies on pay having stored a non-null OrderInfo.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), throwable.getMessage(), "");
        }
    }

    /**
     * 支付失败通知SDK
     */
    public void payFailed(String msg){
        Log.e(tag, "pay failed: " + msg);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // A null orderInfo or a null message is sent as an empty string.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), msg == null ? "" :msg, "");
        }
    }

    //判断一个字符串是否为数字
    public boolean isNumeric(String str){
        // Accepts one or more digits with an optional fractional part, so 12 and 1.5 match while
        // -3, 1e3 and an empty string do not.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?$");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
}
